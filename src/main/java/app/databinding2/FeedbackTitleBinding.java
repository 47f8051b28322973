/*
 * Binds a feedback header to a FeedbackFormViewModel. The district LiveData (slot 0) supplies the
 * second TextView's text, and the for-feature flag (slot 1) together with that value decides the
 * container's visibility. Bits 0x1 and 0x2 mark the two slots, 0x4 a new view model and 0x8 a full
 * invalidation. executeBindings snapshots them, re-registers both LiveData sources, derives the
 * visibility, sets the text and applies the fonts once on invalidation.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import app.ui.binding.TextViewBindingsKt;
import app.ui.binding.ViewVisibilityBindingsKt;

import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.feedback.attachment.source.FeedbackFormViewModel;
import au.gov.belleren.ffm.mte.android.R;

public class FeedbackTitleBinding extends FeedbackBinding10 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS = null;

    @NonNull
    private final LinearLayout container;
    @NonNull
    private final TextView title;
    @NonNull
    private final TextView subtitle;
    /**
     * Accessed only inside synchronized(this); the constructor's invalidateAll sets it to 0x8.
     */
    private long dirtyFlags = -1;

    public FeedbackTitleBinding(@NonNull DataBindingComponent bindingComponent,
                                @NonNull View root) {
        // Three views are mapped in order: container, title and subtitle.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, INCLUDES, VIEWS_WITH_IDS));
    }

    private FeedbackTitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observer slots, matching slots 0 and 1 used in executeBindings.
        super(bindingComponent, root, 2);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.title = (TextView) bindings[1];
        this.title.setTag(null);
        this.subtitle = (TextView) bindings[2];
        this.subtitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 lies inside both masks tested first (0xf and 0xd) and also triggers the one-time
            // font setup.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // 42 is the view model's variable id; other ids return false.
            if (42 == variableId) {
                setViewModel((FeedbackFormViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable FeedbackFormViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is inside 0xf and 0xd, so a new view model re-reads both LiveData sources.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeSubtitleVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(androidx.lifecycle.MutableLiveData<String> Title, int fieldId) {
        // Only a whole-object change (field id 0) marks the district dirty; other ids return
        // false.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        return true;
    }
    private boolean onChangeSubtitleVisible(androidx.lifecycle.MutableLiveData<Boolean> SubtitleVisible, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        FeedbackFormViewModel viewModel = mViewModel;
        // 0xf covers all incoming bits, so any change re-evaluates the for-feature flag that
        // visibility depends on.
        long subtitleVisibleDirty = dirtyFlags & 0xfL;
        boolean titlePresent = true;
        boolean containerVisible = false;
        LiveData<String> mViewModelTitle;
        boolean mViewModelSubtitleVisible1;
        String mViewModelTitleGetValue;

        if (subtitleVisibleDirty != 0) {
            // 0xd is invalidation, view model and slot 0: the district is read here only when it
            // or its source may have changed.
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    mViewModelTitle = viewModel.getDistrict();
                } else {
                    mViewModelTitle = null;
                }
                updateLiveDataRegistration(0, mViewModelTitle);
                if (mViewModelTitle != null) {
                    mViewModelTitleGetValue = mViewModelTitle.getValue();
                } else {
                    mViewModelTitleGetValue = null;
                }
            } else {
                mViewModelTitle = null;
                mViewModelTitleGetValue = null;
            }
            LiveData<Boolean> mViewModelSubtitleVisible;
            if (viewModel != null) {
                mViewModelSubtitleVisible = viewModel.getForFeature();
            } else {
                mViewModelSubtitleVisible = null;
            }
            updateLiveDataRegistration(1, mViewModelSubtitleVisible);
            // A null or unset for-feature value unboxes to false.
            mViewModelSubtitleVisible1 = ViewDataBinding.safeUnbox(mViewModelSubtitleVisible != null ? mViewModelSubtitleVisible.getValue() : null);
            if (subtitleVisibleDirty != 0) {
                // Derived bit 0x20 records the flag as true and 0x10 as false.
                if (mViewModelSubtitleVisible1) {
                    dirtyFlags |= 0x20L;
                }
                else {
                    dirtyFlags |= 0x10L;
                }
            }
        } else {
            mViewModelSubtitleVisible1 = false;
            mViewModelTitle = null;
            mViewModelTitleGetValue = null;
        }
        // When only the flag changed, the branch above skipped the district, so it is fetched and
        // registered again here. Example: the flag turns true with a district set, giving
        // titlePresent true; with a null district it is false.
        if ((dirtyFlags & 0x20L) != 0) {
            if (viewModel != null) {
                mViewModelTitle = viewModel.getDistrict();
            }
            updateLiveDataRegistration(0, mViewModelTitle);
            if (mViewModelTitle != null) {
                mViewModelTitleGetValue = mViewModelTitle.getValue();
            }
            if (mViewModelTitleGetValue == null) {
                titlePresent = false;
            }
        } else {
            titlePresent = false;
        }
        // The container shows only when the subtitle is visible and a title value exists.
        long containerDirty = 0xfL & dirtyFlags;
        if (containerDirty != 0 && mViewModelSubtitleVisible1) {
            containerVisible = titlePresent;
        }
            if (containerDirty != 0) {
                ViewVisibilityBindingsKt.setVisibility(this.container, containerVisible);
            }
            if ((dirtyFlags & 0x8L) != 0) {
                // Fonts are set only on full invalidation, that is, the first bind after
                // construction or an explicit invalidateAll.
                TextViewBindingsKt.setFont(this.title, R.font.vic_semi_bold);
                TextViewBindingsKt.setFont(this.subtitle, R.font.vic_medium);
            }
            if ((dirtyFlags & 0xdL) != 0) {
                // The district text goes to the subtitle view; the title view receives only its
                // font in this method.
                TextViewBindingAdapter.setText(this.subtitle, mViewModelTitleGetValue);
            }
    }
}
