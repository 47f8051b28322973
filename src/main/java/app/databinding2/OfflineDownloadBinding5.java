/*
 * Two-way binds an offline download view model to a name input. The model's title LiveData fills
 * the EditText, and its loading LiveData drives the input's focus, the border view's visibility
 * and the border's selected or unselected color. Changes arrive from setDownloadModel (bit 0x4),
 * from the two observed LiveData through onFieldChange (bits 0x1 and 0x2), and from invalidateAll
 * (bit 0x8). executeBindings then reads only the sources whose bits are set. Two inverse
 * listeners, attached on a full rebind, copy the input's text and focus back into the same
 * LiveData.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import app.miledex.ViewBindingAdaptersKt;

import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.offline.download.OfflineDownloadViewModel;

import au.gov.belleren.ffm.mte.android.R;

public class OfflineDownloadBinding5 extends DownloadBinding {


    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    private static final SparseIntArray VIEWS_WITH_IDS = null;

    // views
    private final LinearLayout rootLayout;

    private final TextView titleView;

    private final EditText nameInput;

    private final View borderView;

    // listeners
    private androidx.databinding.InverseBindingListener nameCallback = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of downloadModel.title
            String name = ViewBindingAdaptersKt.getText(nameInput);
            // Set it back on the observable
            OfflineDownloadViewModel downloadModel = OfflineDownloadBinding5.this.downloadModel;
            if ((downloadModel != null)) {

                androidx.lifecycle.MutableLiveData<String> model = downloadModel.getTitle();
                if ((model != null)) {
                    model.setValue(name);
                }
            }
        }
    }
            ;
    /**
     * Stores whether nameInput has focus into the loading LiveData, so focusing the field makes
     * loading true, which then shows the border in its selected color.
     */
    private androidx.databinding.InverseBindingListener selectedCallback = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of downloadModel.loading
            boolean loading = ViewBindingAdaptersKt.isViewFocused(nameInput);
            // Set it back on the observable
            OfflineDownloadViewModel downloadModel = OfflineDownloadBinding5.this.downloadModel;
            if ((downloadModel != null)) {

                androidx.lifecycle.MutableLiveData<Boolean> model = downloadModel.getLoading();
                if ((model != null)) {
                    model.setValue(loading);
                }
            }
        }
    }
            ;
    // state
    private long dirtyFlags = -1L;

    public OfflineDownloadBinding5(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, INCLUDES, VIEWS_WITH_IDS));
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the title LiveData and 1 is the loading LiveData, matching the indices
        // passed to updateLiveDataRegistration; any other id returns false.
        switch (localFieldId) {
            case 0:
                return onNameChanged((MediatorLiveData<String>) object, fieldId);
            case 1:
                return onSelectedChanged((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    /**
     * Only field id 0 marks bit 0x1, and returning true asks for a rebind that reruns just the
     * title path.
     */
    private boolean onNameChanged(MediatorLiveData<String> model, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    private boolean onSelectedChanged(MutableLiveData<Boolean> model, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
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
            // Replaces rather than ORs the flags: 0x8 alone matches both the title mask 0xd and
            // the loading mask 0xe, and it also re-attaches the fonts and listeners.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 42 is the only variable accepted; other ids return false.
        if (42 == variableId) {
            setDownloadModel((OfflineDownloadViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDownloadModel(OfflineDownloadViewModel downloadModel) {
        this.downloadModel = downloadModel;
        synchronized (this) {
            // 0x4 is in both 0xd and 0xe, so a new model re-reads and re-registers both LiveData,
            // but it does not re-attach the listeners (0x8).
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock means a change that arrives during the bind sets
            // fresh bits and schedules another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean loading = false;
        int borderColor = 0;
        OfflineDownloadViewModel downloadModel = this.downloadModel;

        String nameSyncModelGet = null;
        Boolean loadingSyncModelGet = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // Example: a title change gives flags 0x1. Because 0x1 & 0xd is nonzero, the title is
            // re-read and set; because 0x1 & 0xe is zero, focus and border are left alone.
            if ((dirtyFlags & 0xdL) != 0) {

                LiveData<String> model = null;
                if (downloadModel != null) {
                    model = downloadModel.getTitle();
                }
                // Registering before reading moves observation to the current model's title; a
                // null model registers null and stops observing.
                updateLiveDataRegistration(0, model);


                if (model != null) {
                    // read title.getValue()
                    nameSyncModelGet = model.getValue();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                LiveData<Boolean> model = null;
                if (downloadModel != null) {
                    model = downloadModel.getLoading();
                }
                updateLiveDataRegistration(1, model);


                if (model != null) {
                    // read loading.getValue()
                    loadingSyncModelGet = model.getValue();
                }

                // A null loading value unboxes to false, which selects the unselected border
                // color.
                loading = ViewDataBinding.safeUnbox(loadingSyncModelGet);
                if ((dirtyFlags & 0xeL) != 0) {
                    if (loading) {
                        dirtyFlags |= 0x20L;
                    } else {
                        dirtyFlags |= 0x10L;
                    }
                }
                borderColor = ViewDataBinding.getColorFromResource(borderView, loading
                        ? R.color.offline_region_title_selected_border_color
                        : R.color.offline_region_title_unselected_border_color);

            }
        }
        // Fonts and both inverse listeners are attached only on a full rebind, not on every data
        // change.
        if ((dirtyFlags & 0x8L) != 0) {
            app.ui.binding.TextViewBindingsKt.setFont(titleView, R.font.vic_semi_bold);
            app.ui.binding.TextViewBindingsKt.setFont(nameInput, R.font.vic_medium);
            app.miledex.ViewBindingAdaptersKt.setTextWatcher(nameInput, null, nameCallback);
            app.miledex.ViewBindingAdaptersKt.setOnFocusChangeListener(nameInput, null, selectedCallback);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            app.miledex.ViewBindingAdaptersKt.setText(nameInput, nameSyncModelGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The raw Boolean, possibly null, goes to the focus and visibility adapters; only the
            // color uses the unboxed value.
            app.miledex.ViewBindingAdaptersKt.setFocused(nameInput, loadingSyncModelGet);
            app.ui.binding.ViewVisibilityBindingsKt.setVisibility(borderView, loadingSyncModelGet);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(borderView,
                    androidx.databinding.adapters.Converters.convertColorToDrawable(borderColor));
        }
    }

    private OfflineDownloadBinding5(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields, matching cases 0 and 1 in onFieldChange.
        super(bindingComponent, root, 2);

        this.rootLayout = (LinearLayout) bindings[0];
        // The tags that located the views during mapping are cleared once each view is held in a
        // field.
        this.rootLayout.setTag(null);
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);
        this.nameInput = (EditText) bindings[2];
        this.nameInput.setTag(null);
        this.borderView = (View) bindings[3];
        this.borderView.setTag(null);

        setRootTag(root);
        invalidateAll();
    }
}
