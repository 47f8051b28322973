/*
 * Binds an option group's items into a bindable linear layout, inflating a
 * more_list_section_option_item row for each item, with the more-screen view model passed along.
 * The section and listener setters each set a dirty bit and request a rebind, and executeBindings
 * re-sends the whole item list on any change.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import app.options.list.OptionGroup;
import app.ui.more.factory.MoreViewModel;

import obdelio.list.BindableLinearLayout;

import au.gov.belleren.ffm.mte.android.R;

import java.util.ArrayList;

public class ListSectionBinding extends ListDetailBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    
    private static final SparseIntArray sViewsWithIds;
    static {
        // No view is looked up by id; both bound views are found through binding tags.
        sViewsWithIds = null;
    }
    
    private final FrameLayout mboundView0;
    private final BindableLinearLayout mboundView1;
    
    private long mDirtyFlags = -1L;
    
    public ListSectionBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ListSectionBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields, because neither input is LiveData; onFieldChange therefore has
        // nothing to track.
        super(bindingComponent, root, 0);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (BindableLinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 4 is the invalidation bit, above the section (0x1) and listener (0x2) bits, so the
            // mask 0x7 covers all three.
            mDirtyFlags = 4;
        }
        requestRebind();
    }
    
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 13 and 42 match the ids the setters pass to notifyPropertyChanged; any other id is
        // left unset and returns false.
        if (13 == variableId) {
            setSection((OptionGroup) variable);
        }
        else if (42 == variableId) {
            setSectionListener((MoreViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setSection(OptionGroup Section) {
        // Held in the superclass field listDetailModel, which executeBindings reads back as the
        // section.
        this.listDetailModel = Section;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    public void setSectionListener(MoreViewModel SectionListener) {
        this.catalogModel = SectionListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Stays null while no section is set, and setItems then receives null.
        ArrayList sectionItems = null;
        MoreViewModel SectionListener = this.catalogModel;
        OptionGroup Section = this.listDetailModel;

        if ((dirtyFlags & 0x7L) != 0) {
            if (Section != null) {
                // read section.items
                sectionItems = Section.getItems();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // A listener change alone also re-sends the items, because one 0x7 mask guards both
            // the list and the listener.
            obdelio.list.BindableLinearLayoutKt.setItems(this.mboundView1, sectionItems, R.layout.more_list_section_option_item, SectionListener, null, null, null, null);
        }
    }
}
