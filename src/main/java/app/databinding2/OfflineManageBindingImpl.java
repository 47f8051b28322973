/*
 * Binds the offline manage screen: a scroll view wrapping a recycler list of offline items, a
 * storage size text and a title. Setting the model, or a change in one of its three observed
 * values, only sets a bit in dirtyFlags. executeBindings then re-registers those values, fills the
 * list, formats the size text and restores the scroll position. The scroll position also flows
 * back: sizeListener, attached on the first full bind, writes the view's position into the model's
 * getFileSize() live data. Bits 0x1, 0x2 and 0x4 mark the observed values, 0x8 the model and 0x10
 * a full rebind.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import obdelio.list.BindableRecyclerViewLayout;
import obdelio.list.BindableRecyclerViewLayoutKt;

import app.miledex.ViewBindingAdaptersKt;
import app.ui.binding.TextViewBindingsKt;
import app.ui.binding.ViewVisibilityBindingsKt;

import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.offline.manage.OfflineManageFragment;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.offline.manage.items.OfflineManageItem;
import au.gov.belleren.ffm.mte.android.BR;
import au.gov.belleren.ffm.mte.android.R;

import java.util.List;

/**
 * Binding of the offline manage layout.
 *
 * Binds the list of offline items, the storage size text, the title font
 * and keeps the scroll position of the scroll view in sync with the model.
 */
public class OfflineManageBindingImpl extends OfflineManageBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    // two-way binding listener of the scroll position
    private InverseBindingListener sizeListener = new InverseBindingListener() {
        // Called from the scroll view; with no model or no live data the position is dropped.
        @Override
        public void onChange() {
            // write the scroll position back into the model
            int position = ViewBindingAdaptersKt.getScrollPosition(scrollView);
            OfflineManageFragment model = manageModel;
            if (model != null) { // if has model
                MutableLiveData<Integer> fileSize = model.getFileSize();
                if (fileSize != null) { // if has live data
                    fileSize.setValue(position);
                }
            }
        }
    };
    /**
     * All bits are set until the constructor's invalidateAll replaces them with 0x10, which every
     * mask in executeBindings contains.
     */
    private long dirtyFlags = -1L;

    // native views
    private final NestedScrollView scrollView;
    private final TextView sizeText;
    private final TextView titleText;

    // bindable
    private final BindableRecyclerViewLayout list;

    public OfflineManageBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private OfflineManageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] inflationInfo) {
        // 3 observed-field slots, matching cases 0 to 2 in onFieldChange; mapBindings above
        // collects four views.
        super(bindingComponent, root, 3);
        // native views
        this.scrollView = (NestedScrollView) inflationInfo[0];
        this.scrollView.setTag(null);
        this.sizeText = (TextView) inflationInfo[2];
        this.sizeText.setTag(null);
        this.titleText = (TextView) inflationInfo[3];
        this.titleText.setTag(null);
        // bindable
        this.list = (BindableRecyclerViewLayout) inflationInfo[1];
        this.list.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (42 == variableId) { // model variable
            setManageModel((OfflineManageFragment) variable);
        }
        else {
            // Any other id returns false.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setManageModel(OfflineManageFragment manageModel) {
        this.manageModel = manageModel;
        synchronized (this) {
            // 0x8 is in the scroll, size and items masks, so a new model refreshes all three.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // watch items
            case 0 :
                return onChangeSizeLiveData((MutableLiveData<Integer>) object, fieldId);
            case 1 :
                return onChangeStorageSize((ObservableInt) object, fieldId);
            case 2 :
                return onChangeItems((androidx.lifecycle.LiveData<List<OfflineManageItem>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSizeLiveData(MutableLiveData<Integer> LiveData, int fieldId) {
        // Only whole-object changes (BR._all) mark a slot dirty: 0x1 for the scroll position, 0x2
        // for the size, 0x4 for the items.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStorageSize(ObservableInt Observable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItems(androidx.lifecycle.LiveData<List<OfflineManageItem>> LiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared under the lock, so changes during the pass trigger
        // another rebind.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Integer fileSize = null;
        String stringValueSize = null;
        OfflineManageFragment model = manageModel;
        List<OfflineManageItem> items = null;
        boolean hasItems = false;
        boolean visible = false;
        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x19 re-reads the scroll position for a new model, a changed live data or a full
            // rebind.
            if ((dirtyFlags & 0x19L) != 0) { // if dirty flag is changed
                MutableLiveData<Integer> mutableLiveDataFileSize = null;
                if (model != null) { // if has model
                    mutableLiveDataFileSize = model.getFileSize();
                }
                // listen to scroll position changes
                updateLiveDataRegistration(0, mutableLiveDataFileSize);

                if (mutableLiveDataFileSize != null) { // if has live data
                    fileSize = mutableLiveDataFileSize.getValue();
                }
            }

            ObservableInt fileSizeText = null;
            // Example: a size of 120 is formatted into offline_manage_offline_storage_size;
            // without a model or observable, the number is 0.
            if ((dirtyFlags & 0x1aL) != 0) { // if change forces update
                int fileSizeNumeric = 0;
                // display storage size
                if (model != null) { // if has model
                    // get observable storage size
                    fileSizeText = model.getFileSizeText();
                }
                // listen for value changes
                updateRegistration(1, fileSizeText);

                if (fileSizeText != null) { // if has observable storage size
                    // get size
                    fileSizeNumeric = fileSizeText.get();
                }
                // format the storage size text
                String fileSizeString = sizeText.getResources().getString(
                        R.string.offline_manage_offline_storage_size, fileSizeNumeric);
                stringValueSize = fileSizeString;
            }

            if ((dirtyFlags & 0x1cL) != 0) { // if items changed
                androidx.lifecycle.LiveData<List<OfflineManageItem>> liveDataItems = null;
                if (model != null) { // if has model
                    // get all offline items
                    liveDataItems = model.getRegionItems();
                }
                // listen to item changes
                updateLiveDataRegistration(2, liveDataItems);

                if (liveDataItems != null) { // if has items
                    // get item collection
                    items = liveDataItems.getValue();
                }

                // hasItems only means the list is not null; emptiness is checked through the 0x40
                // bit below.
                hasItems = items != null;
                if ((dirtyFlags & 0x1cL) != 0) { // if dirty flag
                    if (hasItems) { // if has items
                        dirtyFlags |= 0x40L;
                    } else { // false
                        dirtyFlags |= 0x20L;
                    }
                }
            }
        }
        boolean notEmpty = false;
        if ((dirtyFlags & 0x40L) != 0) {
            // Example: a null list hides the scroll view, an empty list also hides it, and three
            // items show it.
            notEmpty = !ViewDataBinding.safeUnbox(Boolean.valueOf(items != null ? items.isEmpty() : false));
        }
        if ((dirtyFlags & 0x1cL) != 0 && hasItems) { // shown only with a non-empty list
            visible = notEmpty;
        }

        if ((dirtyFlags & 0x1cL) != 0) { // if dirty flag
            ViewVisibilityBindingsKt.setVisibility(scrollView, visible);
            // The list gets the items (possibly null), the row layout and the model; the remaining
            // arguments are null.
            BindableRecyclerViewLayoutKt.setItems(list, items, R.layout.offline_manage_list_item, model, null, null, null, null);
        }

        // handles vertical ScrollView
        if ((dirtyFlags & 0x19L) != 0) { // if dirty flag
            // Restores the position held in the model; a null value is passed as is.
            ViewBindingAdaptersKt.setScrollPosition(scrollView, fileSize);
        }
        if ((dirtyFlags & 0x10L) != 0) { // if dirty flag
            // The listener and fonts are applied only on a full rebind (0x10), not when the model
            // changes.
            ViewBindingAdaptersKt.setOnScrollListener(scrollView, null, sizeListener);
            TextViewBindingsKt.setFont(sizeText, R.font.vic_semi_bold);
            TextViewBindingsKt.setFont(titleText, R.font.vic_semi_bold);
        }

        // handles TextView
        if ((dirtyFlags & 0x1aL) != 0) {
            TextViewBindingAdapter.setText(sizeText, stringValueSize);
        }
    }
}
