/*
 * Abstract ViewDataBinding that gives subclasses two protected fields, a PreviewPanelViewModel and
 * a SlideItem. The constructor passes the binding component, root view and local field count
 * straight to the parent.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.onboarding.pager.SlideItem;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.tales.detail.feature.PreviewPanelViewModel;

public abstract class OnboardingTalesBinding extends ViewDataBinding {

    protected OnboardingTalesBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    protected PreviewPanelViewModel talesItem;

    protected SlideItem onboardingItem;



}
