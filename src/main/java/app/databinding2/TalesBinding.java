/*
 * Binds a scrolling detail screen to a map view model. The view model's progress LiveData sets the
 * scroll view's position and the app bar's elevation, while a scroll listener writes the current
 * scroll position back into that same LiveData, closing a two-way loop. The view model is also
 * handed to an included content layout. Setters and the LiveData observer only set dirty bits and
 * request a rebind; executeBindings applies them and then runs the included binding.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import au.gov.belleren.ffm.mte.android.R;

import app.miledex.ViewBindingAdaptersKt;
import app.di.repository.MapViewModel;

public class TalesBinding extends TaleDetailBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The content layout is included inside slot 1, the scroll view, and its binding takes
        // slot 3. The toolbar and separator are bound by id only, in slots 4 and 5.
        sIncludes.setIncludes(1, new String[]{"tales_content"}, new int[]{3}, new int[]{R.layout.tales_content});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.toolbar_separator, 5);
    }
    // writes the scroll position back into the view model
    private InverseBindingListener countCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            int pixel = ViewBindingAdaptersKt.getScrollPosition(TalesBinding.this.scrollView);
            MapViewModel model = TalesBinding.this.mItem;
            if (model != null) {
                MutableLiveData<Integer> position = model.getProgress();
                if (position != null) {
                    position.setValue(pixel);
                }
            }
        }
    };
    // views
    private final com.google.android.material.appbar.AppBarLayout appBar;
    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootView;
    private final androidx.core.widget.NestedScrollView scrollView;
    private final SelectionBinding tales;
    /**
     * Bits are 0x1 progress value changed, 0x2 view model replaced and 0x4 full invalidate.
     * Starting at -1 keeps everything dirty until the constructor's invalidateAll.
     */
    private long dirtyFlags = -1;

    public TalesBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private TalesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed-field slot, used for the progress LiveData.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (android.view.View) bindings[5]
            );
        this.rootView = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootView.setTag(null);
        this.scrollView = (androidx.core.widget.NestedScrollView) bindings[1];
        this.scrollView.setTag(null);
        this.tales = (SelectionBinding) bindings[3];
        setContainedBinding(this.tales);
        this.appBar = (com.google.android.material.appbar.AppBarLayout) bindings[2];
        this.appBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone is enough: it lies in every mask below (0x7, 0x4, 0x6) and is the only
                // bit that attaches the scroll listener.
                dirtyFlags = 0x4L;
        }
        this.tales.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (tales.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 42 is accepted; any other id returns false.
        if (42 == variableId) {
            setViewModel((MapViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(MapViewModel Item) {
        this.mItem = Item;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the progress LiveData registered in executeBindings. fieldId 0 sets
                // bit 0x1, and any other id requests no rebind.
                return onChangeViewModelCount((MutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCount(MutableLiveData<Integer> ViewModelCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        MapViewModel Item = mItem;
        java.lang.Integer ViewModelCountValue = null;
        LiveData<java.lang.Integer> ViewModelCount = null;

        // Any bit re-reads progress, re-registering slot 0 on the current model; a null model or
        // unset value passes null to both adapters. For example, a progress of 120 set by the
        // scroll callback raises 0x1, so 120 goes to setScrollPosition and setToolbarElevation.
        if ((dirtyFlags & 0x7L) != 0) {
            if (Item != null) {
                ViewModelCount = Item.getProgress();
            }
            updateLiveDataRegistration(0, ViewModelCount);
            if (ViewModelCount != null) {
                ViewModelCountValue = ViewModelCount.getValue();
            }

            ViewBindingAdaptersKt.setScrollPosition(this.scrollView, ViewModelCountValue);
            ViewBindingAdaptersKt.setToolbarElevation(this.appBar, ViewModelCountValue);
        }
        if ((dirtyFlags & 0x4L) != 0) {
                // Attached only on a full invalidate, so a new view model keeps the same listener,
                // which reads mItem each time it fires.
                ViewBindingAdaptersKt.setOnScrollListener(this.scrollView, null, countCallback);
        }
        // Only a new view model or a full invalidate pushes the model into the included layout;
        // progress changes alone do not.
        if ((dirtyFlags & 0x6L) != 0) {
            this.tales.setViewModel(Item);
        }

        executeBindingsOn(tales);
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        tales.setLifecycleOwner(lifecycleOwner);
    }
}
