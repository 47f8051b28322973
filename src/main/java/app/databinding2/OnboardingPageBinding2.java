/*
 * Binds an onboarding slide. The OnboardingSlideViewModel's imageRes and titleRes LiveData supply
 * the image drawable and the label text. A status-bar spacer view's colour and insets height, and
 * the label font, are fixed values set only on a full rebind. Each LiveData has its own observed
 * slot and dirty bit, so an update to one reads and rebinds only its own view, while replacing the
 * view model registers both again.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.onboarding.binding.BindingAdaptersKt;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.onboarding.slide.OnboardingSlideViewModel;
import au.gov.belleren.ffm.mte.android.R;
import app.miledex.ViewBindingAdaptersKt;
import app.ui.binding.ImageBindingsKt;
import app.ui.binding.TextViewBindingsKt;

public class OnboardingPageBinding2 extends OnboardingBinding3 {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    
    // views
    private final CoordinatorLayout mboundView0;
    private final View mboundView2;

    public OnboardingPageBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four views are mapped: index 0 is the CoordinatorLayout root, 1 the image, 2 the spacer
        // and 3 the label. The image and label are held by the base class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private OnboardingPageBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed slots are reserved: 0 for imageRes and 1 for titleRes.
        super(bindingComponent, root, 2
            , (ImageView) bindings[1]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (View) bindings[2];
        this.mboundView2.setTag(null);
        // image and label are the base-class fields filled from bindings[1] and bindings[3] by the
        // super call.
        this.image.setTag(null);
        this.label.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind bit, and it is part of every mask in executeBindings.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (42 == variableId) {
                setOnboardingPage((OnboardingSlideViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setOnboardingPage(@Nullable OnboardingSlideViewModel OnboardingPage) {
        // Bit 0x4 reads both LiveData values again and moves both registrations to the new view
        // model.
        this.viewModel = OnboardingPage;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers match the updateLiveDataRegistration calls: 0 is the image and 1 is the
        // title.
        switch (localFieldId) {
            case 0 :
                return onChangeOnboardingPageImageRes((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
            case 1 :
                return onChangeOnboardingPageTitleRes((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOnboardingPageImageRes(androidx.lifecycle.MutableLiveData<Integer> OnboardingPageImageRes, int fieldId) {
        switch (fieldId) {
            // Only field id 0 marks the image dirty.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeOnboardingPageTitleRes(androidx.lifecycle.MutableLiveData<Integer> OnboardingPageTitleRes, int fieldId) {
        switch (fieldId) {
            // Only field id 0 marks the title dirty.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and clear happen under the shared lock, so a LiveData change made
            // during this pass is kept.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OnboardingSlideViewModel onboardingPage = viewModel;
        LiveData<Integer> onboardingPageImageResData = null;
        LiveData<Integer> onboardingPageTitleResData = null;
        Integer onboardingPageTitleRes = null;
        Integer onboardingPageImageRes = null;

        // 0xf matches any of the four bits.
        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd is the image bit 0x1, the page bit 0x4 and the full bit 0x8. For example, a
            // titleRes emission sets only 0x2, so this block is skipped and the image is not read
            // again.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (onboardingPage != null) {
                        // read onboardingPage.imageRes
                        onboardingPageImageResData = onboardingPage.getImageRes();
                    }
                    // Registering null when the page is null removes the observer from the
                    // previous view model's LiveData.
                    updateLiveDataRegistration(0, onboardingPageImageResData);

                    // A LiveData without a value yields a null resource id, which is passed on
                    // unchanged.
                    if (onboardingPageImageResData != null) {
                        // read onboardingPage.imageRes.getValue()
                        onboardingPageImageRes = onboardingPageImageResData.getValue();
                    }
            }
            // 0xe is the title bit 0x2, the page bit and the full bit.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (onboardingPage != null) {
                        // read onboardingPage.titleRes
                        onboardingPageTitleResData = onboardingPage.getTitleRes();
                    }
                    updateLiveDataRegistration(1, onboardingPageTitleResData);

                    if (onboardingPageTitleResData != null) {
                        // read onboardingPage.titleRes.getValue()
                        onboardingPageTitleRes = onboardingPageTitleResData.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // These constants are applied once per full rebind: the spacer colour from a colour
            // resource, its height from the window insets, and the label font.
            BindingAdaptersKt.setBackgroundColor(this.mboundView2, getColorFromResource(mboundView2, R.color.onboarding_default_slide_statusbar_color));
            ViewBindingAdaptersKt.applyInsetsHeight(this.mboundView2, true);
            TextViewBindingsKt.setFont(this.label, R.font.vic_medium);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            ImageBindingsKt.setDrawableRes(this.image, onboardingPageImageRes);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The title resource id may be null when the page or the LiveData value is missing.
            TextViewBindingsKt.setTextRes(this.label, onboardingPageTitleRes, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onboardingPage.imageRes
        flag 1 (0x2L): onboardingPage.titleRes
        flag 2 (0x4L): onboardingPage
        flag 3 (0x8L): null
    flag mapping end*/
}
