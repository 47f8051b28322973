/*
 * Binds the grade list page to a GradeInformationListViewModel. The view model is handed to the
 * included grade_list_content binding, and its pageIndex LiveData sets the toolbar elevation on
 * the app bar. The constructor maps five views, passes the toolbar and its separator (found by id)
 * to the base class, and calls invalidateAll so the first pass runs every branch. The dirty bits
 * are 0x1 for a pageIndex value change, 0x2 for a new view model and 0x4 for full invalidation;
 * executeBindings clears them under the lock and tests each group against its own mask.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import app.miledex.ViewBindingAdaptersKt;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.grade.list.GradeInformationListViewModel;
import au.gov.belleren.ffm.mte.android.R;

import com.google.android.material.appbar.AppBarLayout;

public class GradeListPageBinding extends GradeListBinding4 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final GradeListBinding mboundView2;
    private final AppBarLayout mboundView1;
    private long mDirtyFlags = -1L;

    public GradeListPageBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots: the root coordinator is 0, the app bar 1 and the included content 2; the
        // toolbar (3) and separator (4) are located through sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private GradeListPageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable local field, slot 0, used for the pageIndex LiveData.
        super(bindingComponent, root, 1
            , ((Toolbar) bindings[3])
            , ((View) bindings[4])
            );
        this.mboundView2 = (GradeListBinding) bindings[2];
        setContainedBinding(this.mboundView2);
        // mboundView0 is declared at the end of the class; Java field order does not affect this
        // assignment.
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (AppBarLayout) bindings[1];
        this.mboundView1.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone matches every mask in executeBindings, so both the child model and the
                // elevation are rebound.
                mDirtyFlags = 0x4L;
        }
        mboundView2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included content makes the page report pending too.
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            if (42 == variableId) {
                setViewModel((GradeInformationListViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setViewModel(GradeInformationListViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Through masks 0x7 and 0x6, bit 0x2 triggers a fresh pageIndex lookup and a new
            // setGradeModel call.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 holds viewModel.pageIndex despite the handler's name; a value change
                // (field id 0) sets bit 0x1 and returns true to request a rebind.
                return onChangeCountLiveData((MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCountLiveData(MutableLiveData<java.lang.Integer> CountLiveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            default:return false;
        }
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel.pageIndex.getValue()
        java.lang.Integer viewModelPageIndexGetValue = null;
        // viewModel.pageIndex
        MutableLiveData<java.lang.Integer> viewModelPageIndex = null;
        // viewModel
        GradeInformationListViewModel viewModel = this.viewModel;

        // Example: a pageIndex change alone gives dirtyFlags 0x1. That passes 0x7, so the value is
        // re-read and the elevation is updated, but it fails 0x6, so setGradeModel is not called
        // again.
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                viewModelPageIndex = viewModel.getPageIndex();
            }
            // With no view model this registers null, which stops observation of the previous
            // pageIndex.
            updateLiveDataRegistration(0, viewModelPageIndex);
            if (viewModelPageIndex != null) {
                viewModelPageIndexGetValue = viewModelPageIndex.getValue();
            }
        }
        // batch finished

        if ((dirtyFlags & 0x6L) != 0) {

                this.mboundView2.setGradeModel(viewModel);
        }
        if ((dirtyFlags & 0x7L) != 0) {

                // The page index may be null, and it goes to the adapter as it is.
                ViewBindingAdaptersKt.setToolbarElevation(this.mboundView1, viewModelPageIndexGetValue);
        }
        // The included content binds after its model is set, so it uses the new value in this
        // pass.
        ViewDataBinding.executeBindingsOn(mboundView2);
    }


    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(
            0, new String[] {"grade_list_content"},
            new int[] {2},
            new int[] {R.layout.grade_list_content});
        // The toolbar and separator have ids but no expressions, so they are mapped by id into
        // slots 3 and 4 for the base class.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.toolbar_separator, 4);
    }

    private final CoordinatorLayout mboundView0;

}
