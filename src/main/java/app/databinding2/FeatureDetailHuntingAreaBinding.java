/*
 * Binds a hunting-area detail screen, made of a coordinator layout, an app bar, a toolbar and one
 * included content layout, to a single view model. setViewModel marks bit 0x4. The model's title
 * and scroll-offset LiveData are observed in slots 0 and 1 and mark 0x1 and 0x2 through
 * onFieldChange. executeBindings sets the toolbar title (empty when null), passes the scroll
 * offset to updateReferenceVisibility on the app bar, forwards the model to the included binding
 * and then runs it.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FeatureDetailHuntingAreaBinding extends HuntingAreaBinding7 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Four slots: the content layout included under the root in slot 0 becomes the child
        // binding in slot 3. The app bar is slot 1 and the toolbar slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
                        new String[]{"feature_detail_huntingarea_content"},
                        new int[]{3},
                        new int[]{au.gov.belleren.ffm.mte.android.R.layout.feature_detail_huntingarea_content});
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final com.google.android.material.appbar.AppBarLayout mboundView1;
    @Nullable
    private final app.databinding2.HuntingAreaBinding2 mboundView3;

    // state
    private long mDirtyFlags = -1L;

    public FeatureDetailHuntingAreaBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FeatureDetailHuntingAreaBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two LiveData slots are tracked, matching onFieldChange. The toolbar in slot 2 is stored
        // by the parent as its toolbar field.
        super(bindingComponent, root, 2
                , (androidx.appcompat.widget.Toolbar) bindings[2]
        );
        this.mboundView3 = (app.databinding2.HuntingAreaBinding2) bindings[3];
        setContainedBinding(this.mboundView3);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.appbar.AppBarLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bits: 0x1 title LiveData, 0x2 scroll-offset LiveData, 0x4 viewModel, 0x8 full invalidation.
     * The included binding is invalidated as well.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 8L;
        }
        mboundView3.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView3.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only id 42 is accepted and any other id returns false. A value of another type fails at the
     * cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (42 == variableId) {
            setViewModel((au.gov.belleren.dewlp.ffmv.jalvania.ui.page.feature.huntingarea.FeatureDetailHuntingAreaViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the model in the parent's huntingAreaModel field, which executeBindings reads back.
     */
    public void setViewModel(@Nullable au.gov.belleren.dewlp.ffmv.jalvania.ui.page.feature.huntingarea.FeatureDetailHuntingAreaViewModel viewModel) {
        this.huntingAreaModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView3.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Slot 0 is registered with the model's title and slot 1 with its scroll offset. A change in
     * either sets that slot's bit, and returns true only for fieldId 0.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeCount((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(androidx.lifecycle.MutableLiveData<java.lang.String> TitleObj, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCount(androidx.lifecycle.MutableLiveData<java.lang.Integer> CountObj, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copying and clearing the flags under the lock keeps changes that arrive mid-pass for the
     * next pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        au.gov.belleren.dewlp.ffmv.jalvania.ui.page.feature.huntingarea.FeatureDetailHuntingAreaViewModel viewModel = this.huntingAreaModel;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTitle = null;
        java.lang.String viewModelTitleValue = null;
        java.lang.String viewModelTitleValueOrEmpty = null;
        boolean viewModelTitleValueAuGovVicFfmvJalvaniaUiPageFeatureHuntingareaFeatureDetailHuntingAreaViewModelEmptyInteger = false;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelScrollOffset = null;
        java.lang.Integer viewModelScrollOffsetValue = null;

        // 0xf is the union of the title and scroll groups below.
        if ((dirtyFlags & 0xfL) != 0) {


                // 0xd = 0x8 | 0x4 | 0x1: full invalidation, a new viewModel, or a title change.
                if ((dirtyFlags & 0xdL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.title
                            viewModelTitle = viewModel.getTitle();
                        }
                        // Re-points slot 0 at the current title LiveData, or clears it when
                        // viewModel is null.
                        updateLiveDataRegistration(0, viewModelTitle);


                        if (viewModelTitle != null) {
                            // read viewModel.title.getValue()
                            viewModelTitleValue = viewModelTitle.getValue();
                        }


                        // read viewModel.title.getValue() == null
                        viewModelTitleValueAuGovVicFfmvJalvaniaUiPageFeatureHuntingareaFeatureDetailHuntingAreaViewModelEmptyInteger = viewModelTitleValue == null;
                        if((dirtyFlags & 0xdL) != 0) {
                                if(viewModelTitleValueAuGovVicFfmvJalvaniaUiPageFeatureHuntingareaFeatureDetailHuntingAreaViewModelEmptyInteger) {
                                    dirtyFlags |= 0x20L;
                                }
                                else {
                                    dirtyFlags |= 0x10L;
                                }
                        }
                }
                // 0xe = 0x8 | 0x4 | 0x2: the scroll group. Slot 1 is re-pointed the same way, and
                // the Integer value stays boxed and may be null.
                if ((dirtyFlags & 0xeL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.scrollOffset
                            viewModelScrollOffset = viewModel.getScrollOffset();
                        }
                        updateLiveDataRegistration(1, viewModelScrollOffset);


                        if (viewModelScrollOffset != null) {
                            // read viewModel.scrollOffset.getValue()
                            viewModelScrollOffsetValue = viewModelScrollOffset.getValue();
                        }
                }
        }
        // Example: a null viewModel, null LiveData or null title gives an empty toolbar title,
        // while a title of Area stays Area.
        if ((dirtyFlags & 0xdL) != 0) {

            // read viewModel.title.getValue() == null ? "" : viewModel.title.getValue()
            viewModelTitleValueOrEmpty = viewModelTitleValueAuGovVicFfmvJalvaniaUiPageFeatureHuntingareaFeatureDetailHuntingAreaViewModelEmptyInteger ? "" : viewModelTitleValue;
        }
        // 0xc = 0x8 | 0x4, so only a new viewModel or full invalidation forwards the model. A
        // title or scroll change alone does not.
        if ((dirtyFlags & 0xcL) != 0) {
            this.mboundView3.setViewModel(viewModel);
        }
        // The app bar receives the raw offset, including null.
        if ((dirtyFlags & 0xeL) != 0) {
            au.gov.belleren.dewlp.ffmv.jalvania.ui.page.feature.huntingarea.view.ScrollbarVisibility.updateReferenceVisibility(this.mboundView1, viewModelScrollOffsetValue);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.toolbar.setTitle(viewModelTitleValueOrEmpty);
        }
        // The included binding runs after setViewModel, so it uses the model set in this pass.
        executeBindingsOn(mboundView3);
    }
}
