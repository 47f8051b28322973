/*
 * Abstract binding base with one FeatureDetailHuntingAreaViewModel variable; subclasses implement
 * setViewModel, and the constructor just forwards to ViewDataBinding.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.feature.huntingarea.FeatureDetailHuntingAreaViewModel;

public abstract class HuntingAreaBinding2 extends ViewDataBinding {

    protected FeatureDetailHuntingAreaViewModel viewModel;

    protected HuntingAreaBinding2(final Object o, final View view, final int n) {
        super(o, view, n);
    }

    public abstract void setViewModel(final FeatureDetailHuntingAreaViewModel p0);
}
