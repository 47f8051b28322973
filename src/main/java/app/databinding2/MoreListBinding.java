/*
 * Binds a recycler list of option groups to a content view model. Setting the model, or a change
 * in its items LiveData, sets dirty bits. executeBindings then reads the current list and hands
 * it, together with the model, to the recycler's setItems binding. Each group is rendered with the
 * section item layout.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import obdelio.list.BindableRecyclerViewLayout;

import app.ui.more.factory.MoreViewModel;
import app.options.list.OptionGroup;

import au.gov.belleren.ffm.mte.android.R;

import java.util.List;

@SuppressWarnings("unchecked")
public class MoreListBinding extends ContentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final FrameLayout root;
    @NonNull
    private final BindableRecyclerViewLayout sectionList;

    public MoreListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // There are two slots: 0 is the root frame and 1 the recycler. No includes or id-only
        // views are needed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private MoreListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // There is one observable slot, local id 0, for the items LiveData.
        super(bindingComponent, root, 1);
        this.root = (FrameLayout) bindings[0];
        this.root.setTag(null);
        this.sectionList = (BindableRecyclerViewLayout) bindings[1];
        this.sectionList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the all-fields bit and lies in the single mask 0x7, so a full invalidate
            // rebuilds the list.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    /**
     * Runs when the items LiveData emits. Bit 0x1 makes the next pass read the new value.
     */
    private boolean onChangeSections(androidx.lifecycle.LiveData<List<OptionGroup>> Sections, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeSections((androidx.lifecycle.LiveData<List<OptionGroup>>) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 42 is the only accepted id; it matches the id setContentModel passes to
        // notifyPropertyChanged.
        if (42 == variableId) {
            setContentModel((app.ui.more.factory.MoreViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setContentModel(@Nullable MoreViewModel ContentModel) {
        this.contentModel = ContentModel;
        synchronized (this) {
            // Bit 0x2 reads the items LiveData from the new model and moves the observer to it.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        MoreViewModel contentModel = this.contentModel;
        LiveData<List<OptionGroup>> contentModelSections = null;
        List<OptionGroup> contentModelSectionsGetValue = null;

        if ((dirtyFlags & 0x7L) != 0) {

            if ((dirtyFlags & 0x7L) != 0) {
                if (contentModel != null) {
                    // read contentModel.items
                    contentModelSections = contentModel.getItems();
                }
                // A null model passes null here, which unregisters slot 0 and binds a null list.
                updateLiveDataRegistration(0, contentModelSections);
                if (contentModelSections != null) {
                    // read contentModel.items.getValue()
                    contentModelSectionsGetValue = contentModelSections.getValue();
                }
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The content model is passed after the item layout, and the last four arguments are
            // null.
            obdelio.list.BindableRecyclerViewLayoutKt.setItems(this.sectionList, contentModelSectionsGetValue, R.layout.more_list_section_item, contentModel, null, null, null, null);
        }
    }

    // dirty flag
    private long dirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): contentModel.items
        flag 1 (0x2L): contentModel
        flag 2 (0x4L): null
    flag mapping end*/
}
