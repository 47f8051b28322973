/*
 * Links a scroll view's position in both directions to a grade list view model's page index, and
 * renders the model's grade items into a bindable linear layout. The grades live data (slot 0) and
 * the page-index live data (slot 1) are observed, and their changes set dirty bits that
 * executeBindings uses to refresh only the affected views. Scrolling runs the inverse listener,
 * which writes the position into the same page-index live data. That change marks slot 1 dirty, so
 * the next pass calls setScrollPosition with the value just written.
 */
package app.databinding2;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import obdelio.list.BindableLinearLayout;

import app.miledex.ViewBindingAdaptersKt;
import app.ui.binding.TextViewBindingsKt;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.grade.list.GradeInformationListViewModel;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.grade.list.item.GradeInformationListItem;
import au.gov.belleren.ffm.mte.android.R;

import java.util.List;

public class GradeListBinding2 extends GradeListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final NestedScrollView scrollView;

    @NonNull
    private final TextView titleText;

    @NonNull
    private final BindableLinearLayout gradeList;

    /**
     * Bits: 0x1 is a grade list change, 0x2 a page index change, 0x4 a new model and 0x8 a full
     * invalidation.
     */
    private long dirtyFlags = -1L;

    public GradeListBinding2(@Nullable DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private GradeListBinding2(DataBindingComponent bindingComponent, final View root, Object[] bindings) {
        // The 2 reserves the two observer slots used for the grades and the page index.
        super(bindingComponent, root, 2);
        this.scrollView = (NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
        this.gradeList = (BindableLinearLayout) bindings[2];
        this.gradeList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    // Writes the scroll position back into the model's page index.
    private InverseBindingListener gradeChangeListener = new InverseBindingListener() {
        @Override
        public void onChange() {

            int scrollPosition = ViewBindingAdaptersKt.getScrollPosition(scrollView);

            // The model is read when the listener fires, so the listener follows whichever model
            // is current. If there is no model or no page-index live data, the position is read
            // but not stored.
            GradeInformationListViewModel model = mGradeModel;

            if (model != null) {

                MutableLiveData<Integer> __raw = model.getPageIndex();

                if (__raw != null) {
                    // Setting the page index notifies the slot-1 observer, which marks bit 0x2 and
                    // leads to the position being pushed back to the scroll view.
                    __raw.setValue((Integer)scrollPosition);
                }
            }
        }
    };

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int __fieldId, @Nullable Object __variable) {
        boolean __variable_processed = false;
        // Only variable id 42 is accepted, and any other id returns false.
        if (42 == __fieldId) {

            setGradeModel((GradeInformationListViewModel) __variable);
            __variable_processed = true;
        }
        return __variable_processed;
    }

    @Override
    protected boolean onFieldChange(int __field_id,
                        Object __observable,
                        int __field_index) {
        switch (__field_id) {
            case 0:
                return onGradeListChanged((MutableLiveData<List<GradeInformationListItem>>) __observable, __field_index);
            case 1:
                return onSelectedGradeChanged((MutableLiveData<Integer>) __observable, __field_index);
        }
        return false;
    }

    @SuppressLint("RestrictedApi")
    private boolean onGradeListChanged(MutableLiveData<List<GradeInformationListItem>> field, int __field_index) {
        if (__field_index != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        return true;
    }

    @SuppressLint("RestrictedApi")
    private boolean onSelectedGradeChanged(MutableLiveData<Integer> field, int __field_index) {
        if (__field_index != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        return true;
    }

    @Override
    public void setGradeModel(@Nullable GradeInformationListViewModel GradeModel) {
        this.mGradeModel = GradeModel;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long __dirtyFlags;
        synchronized (this) {
            __dirtyFlags = dirtyFlags;
            dirtyFlags = 0L;
        }

        GradeInformationListViewModel GradeModel = mGradeModel;

        List<GradeInformationListItem> grades = null;

        java.lang.Integer pageIndex = null;

        // 0xf covers every bit, so this block runs on any pending change.
        if ((__dirtyFlags & 0xfL) != 0) {
            // 0xd is 0x1|0x4|0x8: a grade list change, a new model or a full invalidation. A
            // change to the page index alone (0x2) does not re-read the list.
            if ((__dirtyFlags & 0xdL) != 0) {

                MutableLiveData<List<GradeInformationListItem>> __raw = (GradeModel != null) ? GradeModel.getGrades() : null;

                this.updateLiveDataRegistration(

                        0

                        , __raw);
                grades = (__raw != null)
                         ? __raw.getValue()
                         : null;
            }
            // 0xe is 0x2|0x4|0x8. A grade list change alone leaves the scroll position untouched.
            if ((__dirtyFlags & 0xeL) != 0) {

                MutableLiveData<Integer> __raw = (GradeModel != null) ? GradeModel.getPageIndex() : null;

                this.updateLiveDataRegistration(

                        1

                        , __raw);
                pageIndex = (__raw != null)
                            ? __raw.getValue() : null;
            }
        }

        if ((__dirtyFlags & 0xeL) != 0) {

            // pageIndex is passed as it is, including null when there is no model or no value.
            ViewBindingAdaptersKt.setScrollPosition(this.scrollView, pageIndex);
        }
        // The scroll listener and the font are set only on a full invalidation. The listener is a
        // single field instance that reads the current model each time, so it does not need
        // re-attaching when the model changes.
        if ((__dirtyFlags & 0x8L) != 0) {

            ViewBindingAdaptersKt.setOnScrollListener(this.scrollView, null, gradeChangeListener);

            TextViewBindingsKt.setFont(this.titleText, R.font.vic_regular);
        }
        if ((__dirtyFlags & 0xdL) != 0) {

            // The view model is handed to each item along with the item layout. grades is null
            // when there is no model or the live data holds no value.
            obdelio.list.BindableLinearLayoutKt.setItems(this.gradeList, grades

                    , R.layout.grade_list_content_item

                    , GradeModel, null, null, null, null);

        }
    }

}
