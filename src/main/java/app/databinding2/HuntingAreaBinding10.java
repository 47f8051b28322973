package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.feature.huntingarea.item.HuntingAreaSectionItem;

/**
 * Binding with a hunting area section item.
 */
public abstract class HuntingAreaBinding10 extends ViewDataBinding {

    /** Bound section item */
    protected HuntingAreaSectionItem viewModel;

    /**
     * No setter for viewModel is declared here; only the constructor is shared.
     */
    protected HuntingAreaBinding10(Object binding, View view, int index) {
        super(binding, view, index);
    }
}
