/*
 * Binds a grade detail screen's toolbar title, app bar elevation and included content layout to a
 * grade-information view model, and re-runs only the parts whose inputs changed. Four bits in
 * mDirtyFlags record what changed: the information LiveData, the selected-index LiveData, the view
 * model reference, and a full invalidation. LiveData observers and setViewModel set bits and ask
 * for a rebind. executeBindings later takes and clears the bits under the object's lock,
 * recomputes only the values those bits cover, and applies them. It then passes the view model to
 * the included content binding and flushes it. The constructor maps the views and ends with
 * invalidateAll, so the first pass binds everything.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import au.gov.belleren.ffm.mte.android.R;

public class GradeDetailBinding6 extends GradeDetailBinding5  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // Sized for the five binding slots used by mapBindings, and only slot 0 has an include:
        // the view there holds the content layout, whose binding object is stored in slot 3.
        sIncludes.setIncludes(0, new String[] {"grade_detail_content"}, new int[] {3}, new int[] {R.layout.grade_detail_content});
        sViewsWithIds = new SparseIntArray();
        // The separator carries an id but no binding expression, so it is found by id and placed
        // in slot 4.
        sViewsWithIds.put(R.id.toolbar_separator, 4);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout coordinator;
    @NonNull
    private final com.google.android.material.appbar.AppBarLayout appBar;
    @Nullable
    private final app.databinding2.GradeDetailBinding3 gradeDetailContent;

    public GradeDetailBinding6(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns five entries indexed by slot, so the
        // private constructor only casts them.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private GradeDetailBinding6(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of LiveData fields this binding observes: information at local id 0
        // and selected index at local id 1.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.view.View) bindings[4]
            );
        this.gradeDetailContent = (app.databinding2.GradeDetailBinding3) bindings[3];
        // Marks the included binding as contained in this one, so its rebind requests go through
        // this binding's pass.
        setContainedBinding(this.gradeDetailContent);
        this.coordinator = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.coordinator.setTag(null);
        this.appBar = (com.google.android.material.appbar.AppBarLayout) bindings[1];
        this.appBar.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value with the full-invalidation bit, so the first
        // executeBindings applies every binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x8 is enough because every mask tested in executeBindings includes
                // that bit.
                mDirtyFlags = 0x8L;
        }
        this.gradeDetailContent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts, so this returns true until the content
        // has bound as well.
        if (gradeDetailContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was given to updateLiveDataRegistration. Only fieldId 0
        // sets a dirty bit, and any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeInformation((androidx.lifecycle.MutableLiveData<au.gov.belleren.dewlp.ffmv.jalvania.model.grade.GradeInformation>) object, fieldId);
            case 1 :
                return onChangeTitleSuffix((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInformation(androidx.lifecycle.MutableLiveData<au.gov.belleren.dewlp.ffmv.jalvania.model.grade.GradeInformation> Information, int fieldId) {
        switch (fieldId) {
            case 0 : {
                synchronized(this) {
                    // A new information value marks only 0x1, so the next pass rebuilds the title
                    // but leaves the elevation and the content view model alone.
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeTitleSuffix(androidx.lifecycle.MutableLiveData<java.lang.Integer> TitleSuffix, int fieldId) {
        switch (fieldId) {
            case 0 : {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.gradeDetailContent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only the id that setViewModel announces through notifyPropertyChanged. Any other
        // id returns false, so the caller can tell the variable was not handled.
        if (42 == variableId) {
            setViewModel((au.gov.belleren.dewlp.ffmv.jalvania.ui.page.grade.detail.GradeInformationDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable au.gov.belleren.dewlp.ffmv.jalvania.ui.page.grade.detail.GradeInformationDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under the lock means a change that arrives during this
            // pass sets a fresh bit and is handled by the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<au.gov.belleren.dewlp.ffmv.jalvania.model.grade.GradeInformation> viewModelInformation = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelSelectedIndex = null;
        au.gov.belleren.dewlp.ffmv.jalvania.model.grade.GradeInformation viewModelInformationGetValue = null;
        java.lang.String toolbarResourcesGetStringGradeInformationDetailPageTitlePostfixViewModelInformationGetValue = null;
        java.lang.Integer viewModelSelectedIndexGetValue = null;
        java.lang.String name = null;
        au.gov.belleren.dewlp.ffmv.jalvania.ui.page.grade.detail.GradeInformationDetailViewModel viewModel = mViewModel;
        android.content.res.Resources toolbarResources = null;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd covers information, the view model and full invalidation. Example: only a new
            // information value gives 0x1 & 0xd = 0x1, which enters here, while 0x1 & 0xe = 0
            // skips the selected-index block.
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.Information
                    viewModelInformation = viewModel.getInformation();
                }
                // Moves the observer to whichever LiveData the current view model returns, or
                // drops it when that is null, so a swapped view model's old LiveData no longer
                // triggers passes.
                updateLiveDataRegistration(0, viewModelInformation);


                if (viewModelInformation != null) {
                    // read viewModel.Information.getValue()
                    viewModelInformationGetValue = viewModelInformation.getValue();
                }


                // name stays null when there is no view model, no LiveData or no value yet, and it
                // is still passed as the format argument of the title string.
                if (viewModelInformationGetValue != null) {
                    // read viewModel.Information.getValue().getName()
                    name = viewModelInformationGetValue.getName();
                }
                    // read toolbar.getResources()
                    toolbarResources = toolbar.getResources();


                    // read toolbar.getResources().getString(R.string.grade_information_detail_page_title_postfix, viewModel.Information.getValue().getName())
                    toolbarResourcesGetStringGradeInformationDetailPageTitlePostfixViewModelInformationGetValue = toolbarResources.getString(R.string.grade_information_detail_page_title_postfix, name);
            }
            if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.selectedIndex
                    viewModelSelectedIndex = viewModel.getSelectedIndex();
                }
                updateLiveDataRegistration(1, viewModelSelectedIndex);


                if (viewModelSelectedIndex != null) {
                    // read viewModel.selectedIndex.getValue()
                    viewModelSelectedIndexGetValue = viewModelSelectedIndex.getValue();
                }
            }
        }
        // The content view model is pushed only when the reference itself changed or on full
        // invalidation, not when a LiveData value changes.
        if ((dirtyFlags & 0xcL) != 0) {

            this.gradeDetailContent.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0xeL) != 0) {

                // The elevation follows the selected-index value, which is still null if no value
                // has been set.
                app.miledex.ViewBindingAdaptersKt.setToolbarElevation(this.appBar, viewModelSelectedIndexGetValue);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.toolbar.setTitle(toolbarResourcesGetStringGradeInformationDetailPageTitlePostfixViewModelInformationGetValue);
        }
        // Runs after setViewModel above, so the included layout binds with the current view model
        // in this same pass.
        ViewDataBinding.executeBindingsOn(this.gradeDetailContent);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.Information
        flag 1 (0x2L): viewModel.selectedIndex
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
