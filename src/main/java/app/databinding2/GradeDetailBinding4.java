/*
 * Binds a grade-detail view model to a scroll view, a header text, a divider and a section list,
 * and keeps the scroll position in step with the model's selected index in both directions.
 * Setters and observed LiveData changes only set bits in mDirtyFlags and request a rebind.
 * executeBindings later snapshots and clears those bits, then refreshes only the views whose
 * inputs changed. Bit 0x1 marks the information LiveData, 0x2 the sections, 0x4 the selected
 * index, 0x8 a new view model, and 0x10 a full refresh that also installs the scroll listener and
 * header font. Scrolling flows back through mCallback into selectedIndex, which sets 0x4 and
 * rebinds the scroll position.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.miledex.ViewBindingAdaptersKt;
import f.a.a.a.a.a.n.c.b.accessibility.ViewAccessibilityKt;
import app.ui.binding.TextViewBindingsKt;
import app.ui.binding.ViewVisibilityBindingsKt;

import obdelio.list.BindableLinearLayout;

import au.gov.belleren.dewlp.ffmv.jalvania.model.grade.GradeInformation;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.grade.detail.GradeInformationDetailViewModel;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.grade.detail.item.GradeSectionItem;
import au.gov.belleren.ffm.mte.android.R;

import java.util.List;

public class GradeDetailBinding4 extends GradeDetailBinding3  {

    /**
     * With no included layouts and no id-only views, mapBindings fills its four slots only from
     * the tagged views.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final NestedScrollView scrollView;
    private final TextView headerView;
    private final View dividerView;
    private final BindableLinearLayout sectionList;
    // callbacks
    private InverseBindingListener mCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            // inverse source: viewModel.selectedIndex
            int scrollPositionNew = ViewBindingAdaptersKt.getScrollPosition(GradeDetailBinding4.this.scrollView);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.selectedIndex
            MutableLiveData<java.lang.Integer> viewModelSelectedIndex = null;
            // viewModel.selectedIndex != null
            boolean viewModelSelectedIndexJavaLangObjectNull = false;
            // viewModel
            GradeInformationDetailViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelSelectedIndex = viewModel.getSelectedIndex();

                viewModelSelectedIndexJavaLangObjectNull = (viewModelSelectedIndex) != (null);
                if (viewModelSelectedIndexJavaLangObjectNull) {


                    // Writing the value makes the observer registered under local id 2 call
                    // onFieldChange, which sets bit 0x4 and schedules executeBindings to push the
                    // value back to the scroll view.
                    viewModelSelectedIndex.setValue(scrollPositionNew);
                }
            }
        }
    };
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x10 at
     * once, so the first pass is a full refresh.
     */
    private long mDirtyFlags = -1L;

    public GradeDetailBinding4(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree and returns an array of 4 slots, one per tagged
        // view, which the private constructor casts in order.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private GradeDetailBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed local fields, matching ids 0 to 2 used by onFieldChange and
        // the LiveData registrations.
        super(bindingComponent, root, 3
                );
        this.scrollView = (NestedScrollView) bindings[0];
        // Clearing each tag removes the marker mapBindings used to find the view, so no view keeps
        // a binding tag afterwards.
        this.scrollView.setTag(null);
        this.headerView = (TextView) bindings[1];
        this.headerView.setTag(null);
        this.dividerView = (View) bindings[2];
        this.dividerView.setTag(null);
        this.sectionList = (BindableLinearLayout) bindings[3];
        this.sectionList.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // invalidate flag values
        invalidateAll();
    }

    /**
     * Reached through onFieldChange with local id 0. fieldId 0 is a change to the whole value: it
     * sets bit 0x1 and returns true so a rebind follows. Any other fieldId is ignored and returns
     * false.
     */
    private boolean onChangeViewModelInformation(MutableLiveData<GradeInformation> localInformation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 1. Sets bit 0x2, which only masks 0x1a and 0x1f contain, so a new sections list
     * rebinds the section list and nothing else.
     */
    private boolean onChangeViewModelSections(MutableLiveData<List<GradeSectionItem>> localSections, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 2. Sets bit 0x4, which is in mask 0x1c, so only the scroll position is rebound.
     */
    private boolean onChangeViewModelSelectedIndex(MutableLiveData<Integer> localSelectedIndex, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including the 0x10 left by invalidateAll, means executeBindings still has
        // work to do.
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
            // Assigns rather than ORs. 0x10 alone passes every mask tested in executeBindings
            // (0x19, 0x1a, 0x1c, 0x1f, 0x10), so this one bit forces every view to refresh.
            mDirtyFlags = 0x10L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids follow the registrations in executeBindings: 0 is information, 1 is sections,
        // 2 is selectedIndex. Unknown ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelInformation((MutableLiveData<GradeInformation>) object, fieldId);
            case 1 :
                return onChangeViewModelSections((MutableLiveData<List<GradeSectionItem>>) object, fieldId);
            case 2 :
                return onChangeViewModelSelectedIndex((MutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 42 is accepted. Any other id returns false, telling the caller the
        // variable does not belong to this layout.
        if (42 == variableId) {
            setViewModel((GradeInformationDetailViewModel) variable);
        } else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(GradeInformationDetailViewModel ViewModel) {
        // Bit 0x8 is in all three read masks. A new model therefore re-reads every LiveData source
        // and moves the observer registrations to the new instances on the next pass.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Notifies listeners of this binding itself that its view-model variable changed, before
        // the rebind is queued.
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the same lock the setters use. A change that
        // arrives mid-pass sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field component mViewModel
        GradeInformationDetailViewModel viewModel = mViewModel;
        // field component mViewModelInformation
        LiveData<GradeInformation> viewModelInformation = null;
        GradeInformation viewModelInformationValue = null;
        // field component mViewModelSelectedIndex
        LiveData<java.lang.Integer> viewModelSelectedIndexLiveData = null;
        java.lang.Integer viewModelSelectedIndex = null;
        // field component mViewModelSections
        LiveData<java.util.List<GradeSectionItem>> viewModelSectionsLiveData = null;
        java.util.List<GradeSectionItem> viewModelSections = null;
        // header and divider are shown only when the information and its header text are present
        boolean viewModelInformationInformationBooleanForGoneVisibleGone = true;
        // component mViewModelInformationJavaLangObjectNull
        boolean viewModelInformationJavaLangObjectNull = false;
        // field component mViewModelInformationInformationHeaderText
        java.lang.String viewModelInformationInformationHeaderText = null;
        // field component mViewModel != null
        boolean viewModelJavaLangObjectNull = false;


        // Worked example: after setViewModel on a fresh binding the flags are 0x18. Since 0x18 &
        // 0x19, 0x18 & 0x1a and 0x18 & 0x1c are all non-zero, all three sources are read.
        if ((dirtyFlags & 0x1fL) != 0) {

            if ((dirtyFlags & 0x19L) != 0) {
                // component mViewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelInformation = viewModel.getInformation();
                }
                // Called even when the LiveData is null, so that id 0 follows the current source.
                // A non-null source is subscribed so that later values reach
                // onChangeViewModelInformation.
                this.updateLiveDataRegistration(0, viewModelInformation);

                if (viewModelInformation != null) {
                    viewModelInformationValue = viewModelInformation.getValue();
                }
                viewModelInformationJavaLangObjectNull = (viewModelInformationValue) != (null);
                // Marks in the local copy either 0x40 (information present) or 0x20 (information
                // absent). Only 0x40 is tested further down.
                if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModelInformationJavaLangObjectNull) {
                        dirtyFlags |= 0x40L;
                    } else {
                        dirtyFlags |= 0x20L;
                    }
                }
                if (viewModelInformationValue != null) {
                    viewModelInformationInformationHeaderText = viewModelInformationValue.getHeaderText();
                }
            }

            if ((dirtyFlags & 0x1aL) != 0) {
                // component mViewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelSectionsLiveData = viewModel.getSections();
                }
                this.updateLiveDataRegistration(1, viewModelSectionsLiveData);

                if (viewModelSectionsLiveData != null) {
                    viewModelSections = viewModelSectionsLiveData.getValue();
                }
            }

            if ((dirtyFlags & 0x1cL) != 0) {
                // component mViewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelSelectedIndexLiveData = viewModel.getSelectedIndex();
                }
                this.updateLiveDataRegistration(2, viewModelSelectedIndexLiveData);

                if (viewModelSelectedIndexLiveData != null) {
                    viewModelSelectedIndex = viewModelSelectedIndexLiveData.getValue();
                }
            }
        }

        // The three checks leave the flag true only when the information bits were dirty, the
        // information value is non-null and its header text is non-null. For example, information
        // present with a null header text yields false, which hides both header and divider.
        if ((dirtyFlags & 0x40L) == 0 || viewModelInformationInformationHeaderText == null) {
            viewModelInformationInformationBooleanForGoneVisibleGone = false;
        }
        if ((dirtyFlags & 0x19L) != 0) {
            if (!viewModelInformationJavaLangObjectNull) {
                viewModelInformationInformationBooleanForGoneVisibleGone = false;
            }
        } else {
            viewModelInformationInformationBooleanForGoneVisibleGone = false;
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Runs when the index, the model or a full refresh is dirty. A null index, from a
            // missing model or LiveData value, is passed straight to the adapter.
            ViewBindingAdaptersKt.setScrollPosition(this.scrollView,
                    viewModelSelectedIndex
                    );
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Installed only on a full refresh, so the inverse listener is attached once rather
            // than on every change. The fixed header font is likewise set once.
            ViewBindingAdaptersKt.setOnScrollListener(this.scrollView, null, this.mCallback);
            TextViewBindingsKt.setFont(this.headerView, R.font.vic_regular);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            ViewVisibilityBindingsKt.setVisibility(this.headerView, viewModelInformationInformationBooleanForGoneVisibleGone);

            // The same header string serves as content description and as HTML text, so both stay
            // null together when there is no header.
            ViewAccessibilityKt.setContentDescriptionText(this.headerView,
                    viewModelInformationInformationHeaderText
                    );

            TextViewBindingsKt.setHtml(this.headerView, viewModelInformationInformationHeaderText,
                    null);

            ViewVisibilityBindingsKt.setVisibility(this.dividerView, viewModelInformationInformationBooleanForGoneVisibleGone);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Each section is rendered with the grade_detail_section_item layout. A null list,
            // from a missing model or value, is passed through unchanged.
            obdelio.list.BindableLinearLayoutKt.setItems(this.sectionList,
                    viewModelSections, R.layout.grade_detail_section_item, null,
                    null,
                    null,
                    null,
                    null);
        }
    }
}
