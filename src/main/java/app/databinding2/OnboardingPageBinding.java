/*
 * Binds an onboarding screen: a pager of slides, a page indicator list, and skip, next and
 * continue buttons. The view model's currentPage and pages are registered as observed fields 0 and
 * 1. Their changes, together with setViewModel and invalidateAll, set separate dirty bits, and
 * executeBindings rebinds only the matching views. Page swipes flow back through pageCallback into
 * currentPage, whose change then drives button visibility, the pager background colour and the
 * pager's page.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.PagerAdapter;

import app.click.ClickAction;
import app.click.ClickBindingsKt;
import obdelio.list.BindableLinearLayout;

import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.onboarding.OnboardingViewModel;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.onboarding.binding.BindingAdaptersKt;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.onboarding.pager.SlideItem;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.view.SupportedNotchViewPager;
import au.gov.belleren.ffm.mte.android.R;

public class OnboardingPageBinding extends OnboardingBinding {

    @Nullable
    private static final IncludedLayouts includedLayouts = null;

    @Nullable
    private static final SparseIntArray viewIdMap = null;
    @NonNull
    private final CoordinatorLayout rootLayout;
    /**
     * skipButton, nextButton and continueButton get their font, accessibility action and click
     * only through executeBindings.
     */
    @NonNull
    private final Button skipButton;
    @NonNull
    private final BindableLinearLayout pageIndicator;
    @NonNull
    private final Button nextButton;
    @NonNull
    private final Button continueButton;
    // writes the pager's current page back into the view model
    @NonNull
    private InverseBindingListener pageCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            int currentPage = BindingAdaptersKt.getCurrentPage(pager);
            OnboardingViewModel viewModel = onboardingPresenter;
            if (viewModel != null) {
                ObservableInt currentPageCallbackContainer = viewModel.getCurrentPage();
                if (currentPageCallbackContainer != null) {
                    currentPageCallbackContainer.set(currentPage);
                }
            }
        }
    };
    /**
     * Bit 1 marks currentPage, bit 2 pages, bit 4 the view model and bit 8 a full rebind. It
     * starts at -1 until the constructor's invalidateAll.
     */
    private long dirtyFlags = -1L;

    public OnboardingPageBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        // Six slots: 0 root, 1 pager, 2 skip, 3 indicator, 4 next, 5 continue.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, includedLayouts, viewIdMap));
    }

    private boolean onChangeCurrentPage(ObservableInt currentPage, int fieldId) {
        // Only field id 0 marks currentPage dirty. Other ids return false and request no rebind.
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

    private boolean onChangePages(ObservableList<SlideItem> pages, int fieldId) {
        // Any other id returns false, so no rebind follows.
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

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 alone passes every mask in executeBindings (0xf, 0xc, 0xd, 0xe, 0x8).
            this.dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is currentPage and slot 1 is pages, matching the two updateRegistration calls in
        // executeBindings.
        switch (localFieldId) {
            case 0:
                return onChangeCurrentPage((ObservableInt) object, fieldId);
            case 1:
                return onChangePages((ObservableList<SlideItem>) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 42 is the only variable. Any other id returns false.
        if (42 == variableId) {
            setViewModel((OnboardingViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable OnboardingViewModel ViewModel) {
        // Stored in the inherited onboardingPresenter field, which both executeBindings and
        // pageCallback read.
        this.onboardingPresenter = ViewModel;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copy and reset happen under one lock, so a change during the pass sets its bit again for
        // the next one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        OnboardingViewModel onboardingViewModel = this.onboardingPresenter;
        ClickAction onboardingViewModelNextAction = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxOnboardingPresenterCurrentPageGet5Visible = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxOnboardingPresenterCurrentPageGetVisibilityNotGoneOnboardingPresenterCurrentPageGetVisibilityInvisibleOnboardingPresenterCurrentPageGetVisibilityInvisible6 = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxOnboardingPresenterCurrentPageGetVisibility4 = false;
        ClickAction onboardingViewModelSkipAction = null;
        PagerAdapter onboardingViewModelPagerAdapter = null;
        ObservableInt onboardingPresenterCurrentPage = null;
        int onboardingPresenterCurrentPageGet = 0;
        ObservableList<SlideItem> onboardingViewModelPages = null;

        // 0xf is any of the four bits.
        if ((dirtyFlags & 0xfL) != 0) {

            // 0xc is view model or full rebind. Actions and adapter are re-read only when the view
            // model itself may have changed.
            if ((dirtyFlags & 0xcL) != 0) {

                if (onboardingViewModel != null) {
                    // read onboardingPresenter.skipAction
                    onboardingViewModelSkipAction = onboardingViewModel.getSkipAction();
                    // read onboardingPresenter.nextAction
                    onboardingViewModelNextAction = onboardingViewModel.getNextAction();
                    // read onboardingPresenter.pagerAdapter
                    onboardingViewModelPagerAdapter = onboardingViewModel.getPagerAdapter();
                }
            }
            // 0xd covers currentPage, view model or full rebind. A pages-only change (bit 2) skips
            // this block.
            if ((dirtyFlags & 0xdL) != 0) {

                if (onboardingViewModel != null) {
                    // read onboardingPresenter.currentPage
                    onboardingPresenterCurrentPage = onboardingViewModel.getCurrentPage();
                }
                // Re-registers slot 0 on each such pass, so a new view model's currentPage
                // replaces the old one. A null currentPage leaves the page at 0.
                updateRegistration(0, onboardingPresenterCurrentPage);

                if (onboardingPresenterCurrentPage != null) {
                    // read onboardingPresenter.currentPage.get()
                    onboardingPresenterCurrentPageGet = onboardingPresenterCurrentPage.get();
                }

                // For example, page 2 gives false for ==4 and true for both <5 and <4. Page 4
                // gives true for ==4 and <5 but false for <4.
                int androidxDatabindingViewDataBindingSafeUnboxOnboardingPresenterCurrentPageGet = ViewDataBinding.safeUnbox(onboardingPresenterCurrentPageGet);

                // read androidx.databinding.ViewDataBinding.safeUnbox(onboardingPresenter.currentPage.get()) == 4
                androidxDatabindingViewDataBindingSafeUnboxOnboardingPresenterCurrentPageGet5Visible = androidxDatabindingViewDataBindingSafeUnboxOnboardingPresenterCurrentPageGet == 4;
                // read androidx.databinding.ViewDataBinding.safeUnbox(onboardingPresenter.currentPage.get()) < 5
                androidxDatabindingViewDataBindingSafeUnboxOnboardingPresenterCurrentPageGetVisibilityNotGoneOnboardingPresenterCurrentPageGetVisibilityInvisibleOnboardingPresenterCurrentPageGetVisibilityInvisible6 = androidxDatabindingViewDataBindingSafeUnboxOnboardingPresenterCurrentPageGet < 5;
                // read androidx.databinding.ViewDataBinding.safeUnbox(onboardingPresenter.currentPage.get()) < 4
                androidxDatabindingViewDataBindingSafeUnboxOnboardingPresenterCurrentPageGetVisibility4 = androidxDatabindingViewDataBindingSafeUnboxOnboardingPresenterCurrentPageGet < 4;
            }
            // 0xe covers pages, view model or full rebind. This block only re-registers slot 1 so
            // list changes keep arriving.
            if ((dirtyFlags & 0xeL) != 0) {

                if (onboardingViewModel != null) {
                    // read onboardingPresenter.pages
                    onboardingViewModelPages = onboardingViewModel.getPages();
                }
                updateRegistration(1, onboardingViewModelPages);
            }
        }
        // Runs only on a full rebind: fonts, accessibility actions and the page listener are set
        // once, not on every page change.
        if ((dirtyFlags & 0x8L) != 0) {
            // read app.ui.binding.TextViewBindingsKt.setFont(TextView,int)
            app.ui.binding.TextViewBindingsKt.setFont(this.skipButton, R.font.vic_bold);
            // The trailing null is the third argument to the accessibility helper. Next and
            // continue share one action string.
            app.ui.binding.AccessibilityActionsKt.setAccessibilityActionsRes(this.skipButton, R.string.accessibility_onboarding_skip_button_action, null);
            // read app.ui.binding.TextViewBindingsKt.setFont(TextView,int)
            app.ui.binding.TextViewBindingsKt.setFont(this.nextButton, R.font.vic_bold);
            app.ui.binding.AccessibilityActionsKt.setAccessibilityActionsRes(this.nextButton, R.string.accessibility_onboarding_next_button_action, null);
            // read app.ui.binding.TextViewBindingsKt.setFont(TextView,int)
            app.ui.binding.TextViewBindingsKt.setFont(this.continueButton, R.font.vic_bold);
            app.ui.binding.AccessibilityActionsKt.setAccessibilityActionsRes(this.continueButton, R.string.accessibility_onboarding_next_button_action, null);
            // pageCallback is registered here, so a swipe updates currentPage only after the first
            // full bind.
            BindingAdaptersKt.bindPageChangeListener(this.pager, null, pageCallback);
        }
        // The <4 flag drives skip and next, the <5 flag the indicator, and the ==4 flag continue.
        // So continue's flag and next's flag are never true together.
        if ((dirtyFlags & 0xdL) != 0) {
            // read app.ui.binding.ViewVisibilityBindingsKt.setVisibility(View,boolean)
            app.ui.binding.ViewVisibilityBindingsKt.setVisibility(this.skipButton, androidxDatabindingViewDataBindingSafeUnboxOnboardingPresenterCurrentPageGetVisibility4);
            // read app.ui.binding.ViewVisibilityBindingsKt.setVisibility(View,boolean)
            app.ui.binding.ViewVisibilityBindingsKt.setVisibility(this.pageIndicator, androidxDatabindingViewDataBindingSafeUnboxOnboardingPresenterCurrentPageGetVisibilityNotGoneOnboardingPresenterCurrentPageGetVisibilityInvisibleOnboardingPresenterCurrentPageGetVisibilityInvisible6);
            // read app.ui.binding.ViewVisibilityBindingsKt.setVisibility(View,boolean)
            app.ui.binding.ViewVisibilityBindingsKt.setVisibility(this.nextButton, androidxDatabindingViewDataBindingSafeUnboxOnboardingPresenterCurrentPageGetVisibility4);
            // read app.ui.binding.ViewVisibilityBindingsKt.setVisibility(View,boolean)
            app.ui.binding.ViewVisibilityBindingsKt.setVisibility(this.continueButton, androidxDatabindingViewDataBindingSafeUnboxOnboardingPresenterCurrentPageGet5Visible);
            BindingAdaptersKt.setBackgroundColor(this.pager, onboardingPresenterCurrentPageGet);
            // Pushes the page back into the pager after a swipe has written it through
            // pageCallback, closing the two-way loop.
            BindingAdaptersKt.setCurrentPage(this.pager, onboardingPresenterCurrentPageGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            ClickBindingsKt.setClickAction(this.skipButton, onboardingViewModelSkipAction, null);
            ClickBindingsKt.setClickAction(this.nextButton, onboardingViewModelNextAction, null);
            // Continue reuses the next action.
            ClickBindingsKt.setClickAction(this.continueButton, onboardingViewModelNextAction, null);
            // The adapter is bound in the 0xc block, so it changes only when the view model is set
            // or on a full rebind.
            BindingAdaptersKt.setSlideAdapter(this.pager, onboardingViewModelPagerAdapter);
        }
        // The view model's bit is included, because setItems also receives the view model.
        if ((dirtyFlags & 0xeL) != 0) {
            // Each page gets one onboarding_page_indicator_item row, with the view model passed in
            // beside the list.
            obdelio.list.BindableLinearLayoutKt.setItems(this.pageIndicator, onboardingViewModelPages, R.layout.onboarding_page_indicator_item, onboardingViewModel, null, null, null, null);
        }
    }

    private OnboardingPageBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // 2 is the count of observed fields, matching slots 0 and 1. Slot 1 goes to the parent as
        // pager.
        super(bindingComponent, root, 2
                , (SupportedNotchViewPager) bindings[1]
        );
        this.rootLayout = (CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.skipButton = (Button) bindings[2];
        this.skipButton.setTag(null);
        this.pageIndicator = (BindableLinearLayout) bindings[3];
        this.pageIndicator.setTag(null);
        this.nextButton = (Button) bindings[4];
        this.nextButton.setTag(null);
        this.continueButton = (Button) bindings[5];
        this.continueButton.setTag(null);
        this.pager.setTag(null);
        setRootTag(root);
        // Queues the first full bind with flags set to 8.
        invalidateAll();
    }

}
