package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.more.notifications.NotificationsPreferenceViewModel;

/**
 * Binding with a notifications view model and an owner.
 */
public abstract class NotificationsBinding3 extends ViewDataBinding {

    /**
     * The third argument is passed on to ViewDataBinding as the number of observed fields.
     */
    protected NotificationsBinding3(Object binding, View view, int index) {
        super(binding, view, index);
    }

    // bound view model
    protected NotificationsPreferenceViewModel viewModel;
    /**
     * Protected so a subclass can read it while binding.
     */
    protected androidx.lifecycle.LifecycleOwner mLifecycleOwner;

    // sets the bound view model
    public abstract void setNotificationsViewModel(NotificationsPreferenceViewModel viewModel);

    // sets the bound owner
    public abstract void setOwner(androidx.lifecycle.LifecycleOwner owner);
}
