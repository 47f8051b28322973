/*
 * Binds a comment form row (a title TextView, an EditText and a border View) to a
 * FeedbackFormViewModel in both directions. executeBindings reads two LiveData values from the
 * view model: getPhotoEnabled drives focus and the border, and getTitle drives the text. It
 * observes them through registration slots 0 and 1. Two InverseBindingListeners write text edits
 * and focus changes back into those same LiveData objects. Each change source only ORs a bit into
 * mDirtyFlags and requests a rebind, and the next executeBindings uses those bits to choose which
 * views to refresh.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import au.gov.belleren.ffm.mte.android.R;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.feedback.attachment.source.FeedbackFormViewModel;
import app.ui.binding.TextViewBindingsKt;
import app.ui.binding.ViewVisibilityBindingsKt;
import app.miledex.ViewBindingAdaptersKt;

public class FeedbackCommentBinding extends FeedbackBinding8 {

    /**
     * There are no included layouts and no id-only views, so mapBindings fills the four-slot array
     * purely from the binding tags in the layout.
     */
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout container;
    @NonNull
    private final TextView titleView;
    @NonNull
    private final EditText commentEdit;
    @NonNull
    private final View borderView;
    // Inverse Binding Event Handlers
    private InverseBindingListener commentTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // viewModel.comment.setValue(callbackArg_0)
            String callbackArg_0 = ViewBindingAdaptersKt.getText(commentEdit);
            FeedbackFormViewModel viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                MutableLiveData<String> viewModelComment = viewModel.getTitle();
                if (viewModelComment != null) {
                    viewModelComment.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Runs on focus changes and writes isViewFocused(commentEdit) into getPhotoEnabled(), the
     * LiveData registered in slot 0 that drives focus, border visibility and border colour. A null
     * view model or a null LiveData skips the write.
     */
    private InverseBindingListener commentSelectedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // viewModel.photoEnabled.setValue(callbackArg_0)
            boolean callbackArg_0 = ViewBindingAdaptersKt.isViewFocused(commentEdit);
            FeedbackFormViewModel viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                MutableLiveData<Boolean> viewModelPhotoEnabled = viewModel.getPhotoEnabled();
                if (viewModelPhotoEnabled != null) {
                    viewModelPhotoEnabled.setValue(callbackArg_0);
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = -1;
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public FeedbackCommentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the size of the bindings array: the root LinearLayout at index 0, then the
        // title, EditText and border at indexes 1 to 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, sViewsWithIds));
    }
    private FeedbackCommentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of local observer slots. It matches the two ids passed to
        // updateLiveDataRegistration and the two cases in onFieldChange.
        super(bindingComponent, root, 2
        );
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);
        this.commentEdit = (EditText) bindings[2];
        this.commentEdit.setTag(null);
        this.borderView = (View) bindings[3];
        this.borderView.setTag(null);
        setRootTag(root);
        // Schedules the first pass with only 0x8 set. That pass fills every view and is the only
        // pass that installs the fonts and both listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because 0x8 is part of every mask in
                // executeBindings and alone forces a full refresh.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot ids match updateLiveDataRegistration: 0 for the getPhotoEnabled LiveData and 1
        // for the getTitle LiveData. Returning true makes the base class schedule a rebind;
        // unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSelected((MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelComment((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelSelected(MutableLiveData<Boolean> ViewModelSelected, int fieldId) {
        // Only fieldId 0 sets bit 0x1; any other id returns false and schedules nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelComment(MutableLiveData<String> ViewModelComment, int fieldId) {
        // Follows the same pattern for slot 1, setting bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            // Any other id returns false and leaves the binding unchanged.
            if (42 == variableId) {
                setViewModel((FeedbackFormViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable FeedbackFormViewModel viewModel) {
        // Bit 0x4 is in both the 0xd and 0xe masks. Both LiveData branches therefore re-run and
        // re-register slots 0 and 1 against the new view model, or clear them when it is null.
        mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The flags are snapshotted and cleared under the lock, so a change that arrives
            // during this pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FeedbackFormViewModel viewModel = mViewModel;
        Boolean viewModelSelected;
        int borderColor;
        String viewModelCommentMData;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd is 0x1|0x4|0x8: the selected state is recomputed when its LiveData fired, when
            // the view model changed or on full invalidation. For example, a text edit alone gives
            // dirtyFlags 0x2, and 0x2 & 0xd is 0, so focus and border stay untouched.
            long selectedDirtyFlags = dirtyFlags & 0xdL;
            if (selectedDirtyFlags != 0) {
                LiveData<Boolean> viewModelSelectedLiveData;
                if (viewModel != null) {
                    // read viewModel.selected
                    viewModelSelectedLiveData = viewModel.getPhotoEnabled();
                } else {
                    viewModelSelectedLiveData = null;
                }
                updateLiveDataRegistration(0, viewModelSelectedLiveData);
                if (viewModelSelectedLiveData != null) {
                    // read viewModel.selected.getValue()
                    viewModelSelected = viewModelSelectedLiveData.getValue();
                } else {
                    viewModelSelected = null;
                }
                // safeUnbox turns a null Boolean (no view model, no LiveData or no value) into
                // false, which selects the unselected border colour.
                boolean selected = ViewDataBinding.safeUnbox(viewModelSelected);
                if (selectedDirtyFlags != 0) {
                    dirtyFlags |= selected ? 0x20L : 0x10L;
                }
                borderColor = ViewDataBinding.getColorFromResource(borderView,
                        selected ? R.color.feedback_form_comment_selected_border_color
                        : R.color.feedback_form_comment_unselected_border_color);
            } else {
                borderColor = 0;
                viewModelSelected = null;
            }
            // 0xe is 0x2|0x4|0x8. With dirtyFlags 0x1 (a focus change only), 0x1 & 0xe is 0, so
            // the EditText text is not rewritten.
            if ((dirtyFlags & 0xeL) != 0) {
                LiveData<String> viewModelCommentLiveData;
                if (viewModel != null) {
                    // read viewModel.comment
                    viewModelCommentLiveData = viewModel.getTitle();
                } else {
                    viewModelCommentLiveData = null;
                }
                updateLiveDataRegistration(1, viewModelCommentLiveData);
                if (viewModelCommentLiveData != null) {
                    viewModelCommentMData = viewModelCommentLiveData.getValue();
                } else {
                    viewModelCommentMData = null;
                }
            } else {
                viewModelCommentMData = null;
            }
        } else {
            borderColor = 0;
            viewModelCommentMData = null;
            viewModelSelected = null;
        }

        if ((dirtyFlags & 0x8L) != 0) {
            TextViewBindingsKt.setFont(this.titleView, R.font.vic_semi_bold);
            TextViewBindingsKt.setFont(this.commentEdit, R.font.vic_medium);
            ViewBindingAdaptersKt.setTextWatcher(this.commentEdit, null, commentTextListener);
            ViewBindingAdaptersKt.setOnFocusChangeListener(this.commentEdit, null, commentSelectedListener);
        }
        if ((dirtyFlags & 0xeL) != 0) {
                ViewBindingAdaptersKt.setText(this.commentEdit, viewModelCommentMData);
        }
        // Focus, border visibility and border background all follow the same selected value, so
        // they refresh together under one mask.
        if ((dirtyFlags & 0xdL) != 0) {
                ViewBindingAdaptersKt.setFocused(this.commentEdit, viewModelSelected);
                ViewVisibilityBindingsKt.setVisibility(this.borderView, viewModelSelected);
                ViewBindingAdapter.setBackground(this.borderView, Converters.convertColorToDrawable(borderColor));
        }
    }
}
