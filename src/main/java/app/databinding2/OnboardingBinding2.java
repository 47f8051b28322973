/*
 * Abstract base holding two nullable variables, an OnboardingViewModel and a SlideItem page model;
 * it declares no setters, and the constructor only forwards to ViewDataBinding.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.onboarding.OnboardingViewModel;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.onboarding.pager.SlideItem;

public abstract class OnboardingBinding2 extends ViewDataBinding {

    // variables
    @Nullable protected OnboardingViewModel onboardingModel;
    @Nullable protected SlideItem onboardingPageModel;

    protected OnboardingBinding2(Object bindingComponent,
            View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

}
