package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.more.notifications.NotificationsPreferenceViewModel;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.more.notifications.items.TabType;

/**
 * Holds the tab type and view model for a subclass to bind. No setters are declared at this level.
 */
public abstract class NotificationsBinding6 extends ViewDataBinding {
    protected TabType mItemViewModel;
    protected NotificationsPreferenceViewModel mViewModel;

    protected NotificationsBinding6(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
