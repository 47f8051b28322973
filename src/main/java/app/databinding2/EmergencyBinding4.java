package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.emergency.EmergencyViewModel;

/**
 * Binding with an emergency view model.
 */
public abstract class EmergencyBinding4 extends ViewDataBinding {

    /**
     * Passes the binding component, root and observed field count on unchanged to ViewDataBinding.
     */
    protected EmergencyBinding4(Object binding, View view, int index) {
        super(binding, view, index);
    }

    // bound view model
    protected EmergencyViewModel viewModel;

    // sets the bound view model
    public abstract void setViewModel(EmergencyViewModel viewModel);
}
