/*
 * Binds a feedback form view model to a vertical layout with a title and a subtitle. The layout's
 * visibility follows the Boolean LiveData from getForFeature(), the subtitle text follows the
 * String LiveData from getHeaderText(), and both fonts are set once. Setters and LiveData
 * callbacks only set bits in dirtyFlags and request a rebind. executeBindings later takes those
 * bits and refreshes only the matching views: 0x1 is the getForFeature() change, 0x2 the
 * getHeaderText() change, 0x4 a new view model and 0x8 a full invalidation.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.ui.binding.TextViewBindingsKt;
import app.ui.binding.ViewVisibilityBindingsKt;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.feedback.attachment.source.FeedbackFormViewModel;
import au.gov.belleren.ffm.mte.android.R;

public class FeedbackFieldBinding extends FeedbackBinding  {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Starts as -1 (every bit) until the constructor's invalidateAll() replaces it with 0x8; it is
     * read and written only inside synchronized(this).
     */
    private long dirtyFlags = -1L;
    // views
    private final LinearLayout layout;
    private final TextView titleText;
    private final TextView subtitleText;

    public FeedbackFieldBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FeedbackFieldBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of LiveData slots this binding observes, slot 0 and slot 1, matching
        // the cases in onFieldChange.
        super(bindingComponent, root, 2
        );
        this.layout = (LinearLayout) bindings[0];
        this.layout.setTag(null);
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
        this.subtitleText = (TextView) bindings[2];
        this.subtitleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Invalidates all binding expressions and requests a new rebind to refresh UI.
     *
     */
    public void invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs, because 0x8 alone already selects every branch in
            // executeBindings: it lies in masks 0xd, 0xe and 0x8.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * @return true if the binding has pending updates that the UI should bind to
     */
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }
    /**
     * Handles slot 1, which executeBindings registers with getHeaderText(). fieldId 0 means the
     * value changed; any other id returns false, so no rebind is scheduled.
     */
    private boolean onSubtitleChanged(androidx.lifecycle.MutableLiveData<String> obj, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onEnabledChanged(androidx.lifecycle.MutableLiveData<Boolean> obj, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onEnabledChanged((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onSubtitleChanged((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // The flags are cleared while the lock is held, so a change that arrives during this
            // pass sets fresh bits and causes another pass instead of being lost.
            this.dirtyFlags = 0;
        }
        String viewModelSubtitleValue = null;
        FeedbackFormViewModel viewModel = null;
        LiveData<Boolean> viewModelEnabled = null;
        LiveData<String> viewModelSubtitle = null;
        Boolean ViewModelEnabledGetValue = null;
        viewModel = this.feedback;
        if ((dirtyFlags & 0xf) != 0) {
            // 0xd is 0x8 | 0x4 | 0x1, so a subtitle-only change skips this block. For example,
            // when the subtitle emits, dirtyFlags is 0x2 and 0x2 & 0xd is 0, so visibility is left
            // alone, while 0x2 & 0xe selects the subtitle block below.
            if ((dirtyFlags & 0xd) != 0) {
                if (viewModel != null) {
                    // read viewModel.enabled
                    viewModelEnabled = viewModel.getForFeature();
                }
                // With a null view model, slot 0 is registered with null and setVisibility
                // receives a null Boolean.
                updateLiveDataRegistration(0, viewModelEnabled);
                if (viewModelEnabled != null) {
                    // read viewModel.enabled.getValue()
                    ViewModelEnabledGetValue = viewModelEnabled.getValue();
                }
            }
            if ((dirtyFlags & 0xe) != 0) {
                if (viewModel != null) {
                    // read viewModel.subtitle
                    viewModelSubtitle = viewModel.getHeaderText();
                }
                updateLiveDataRegistration(1, viewModelSubtitle);
                if (viewModelSubtitle != null) {
                    // read viewModel.subtitle.getValue()
                    viewModelSubtitleValue = viewModelSubtitle.getValue();
                }
            }
        }
        if ((dirtyFlags & 0xd) != 0) {
            ViewVisibilityBindingsKt.setVisibility(this.layout, ViewModelEnabledGetValue);
        }
        // The fonts are constant, so only a full invalidation (0x8) applies them; setting a new
        // view model (0x4) does not.
        if ((dirtyFlags & 0x8) != 0) {
            TextViewBindingsKt.setFont(this.titleText, R.font.vic_semi_bold);
            TextViewBindingsKt.setFont(this.subtitleText, R.font.vic_medium);
        }
        if ((dirtyFlags & 0xe) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, viewModelSubtitleValue);
        }
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 42 is accepted; returning false for any other id tells the caller that
        // the variable was not taken.
        if (42 == variableId) {
            setFeedback((FeedbackFormViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFeedback(FeedbackFormViewModel i) {
        // The model is stored before bit 0x4 is set and the rebind requested, so the pending pass
        // reads the new value.
        this.feedback = i;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

}
