/*
 * Binds the main view model's tabs LiveData into a bindable linear layout as a row of
 * navigation_menu_item views, and sets the layout's weight sum to the number of tabs. A change to
 * the lifecycle owner, to the view model or to the observed tabs LiveData sets one dirty bit and
 * requests a rebind. executeBindings reads the current list once and uses it for both the weight
 * sum and the item binding.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.miledex.ViewBindingAdaptersKt;

import obdelio.list.BindableLinearLayout;

import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.main.MainViewModel;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.main.item.PageItem;
import au.gov.belleren.ffm.mte.android.R;

import java.util.List;

public class NavigationMenuBinding extends MainPageBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    
    private final LinearLayout mboundView0;
    private final BindableLinearLayout mboundView1;
    
    private long mDirtyFlags = -1L;
    
    public NavigationMenuBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private NavigationMenuBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the count of observed local fields: the tabs LiveData, registered as field 0.
        super(bindingComponent, root, 1);
        this.mboundView0 = (LinearLayout) bindings[0];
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
            // 8 is the invalidation bit; 0x1 marks the tabs LiveData, 0x2 the lifecycle owner and
            // 0x4 the view model.
            mDirtyFlags = 8;
        }
        requestRebind();
    }
    
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (16 == variableId) {
            setHostLifecycleOwner((androidx.lifecycle.LifecycleOwner) variable);
        }
        else if (42 == variableId) {
            setMainViewModel((au.gov.belleren.dewlp.ffmv.jalvania.ui.page.main.MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHostLifecycleOwner(androidx.lifecycle.LifecycleOwner LifecycleOwner) {
        // The owner reaches setItems on the next pass; changing it re-sends the items but skips
        // the weight sum, since 0x2 lies outside the 0xd mask.
        this.lifecycleOwner = LifecycleOwner;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setMainViewModel(au.gov.belleren.dewlp.ffmv.jalvania.ui.page.main.MainViewModel MainViewModel) {
        this.mainViewModel = MainViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMenuItems((androidx.lifecycle.MutableLiveData<java.util.List<au.gov.belleren.dewlp.ffmv.jalvania.ui.page.main.item.PageItem>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMenuItems(androidx.lifecycle.MutableLiveData<java.util.List<au.gov.belleren.dewlp.ffmv.jalvania.ui.page.main.item.PageItem>> MenuItems, int fieldId) {
        // Only fieldId 0, the value a LiveData change reports, marks the tabs dirty; returning
        // true makes the framework request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LifecycleOwner LifecycleOwner = this.lifecycleOwner;
        List<PageItem> MenuItemsJavaLangObjectNull = null;
        MainViewModel MainViewModel = this.mainViewModel;
        int MenuItemsSize = 0;

        if ((dirtyFlags & 0xfL) != 0) {
            LiveData<List<PageItem>> MenuItems = null;
            if (MainViewModel != null) {
                // read mainViewModel.tabs
                MenuItems = MainViewModel.getTabs();
            }
            // Registering on each pass moves the observer to the current view model's LiveData;
            // with no view model, null is registered under field 0.
            updateLiveDataRegistration(0, MenuItems);

            if (MenuItems != null) {
                // read mainViewModel.tabs.getValue()
                MenuItemsJavaLangObjectNull = MenuItems.getValue();
            }
            // The size is computed only when the weight sum branch will use it, which a lifecycle
            // owner change alone does not trigger.
            if ((dirtyFlags & 0xdL) != 0) {
                if (MenuItemsJavaLangObjectNull != null) {
                    // read mainViewModel.tabs.getValue().size()
                    MenuItemsSize = MenuItemsJavaLangObjectNull.size();
                }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // A missing view model, LiveData or list leaves the size at 0, so the weight sum
            // becomes 0; three tabs give a weight sum of 3.
            ViewBindingAdaptersKt.setWeightSum(this.mboundView1, MenuItemsSize);
        }
        if ((dirtyFlags & 0xfL) != 0) {
            // The list, the row layout, the view model and the lifecycle owner are passed in; the
            // remaining parameters are null.
            obdelio.list.BindableLinearLayoutKt.setItems(this.mboundView1, MenuItemsJavaLangObjectNull, R.layout.navigation_menu_item, MainViewModel, null, null, LifecycleOwner, null);
        }
    }
}
