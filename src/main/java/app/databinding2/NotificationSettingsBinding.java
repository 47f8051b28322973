/*
 * Abstract base for a generated binding of one notification setting row: it exposes the title text
 * view and the switch as public final fields, fixed in the constructor, and holds the settings
 * item for subclasses.
 */
package app.databinding2;

import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.more.notifications.items.NotificationItem;

public abstract class NotificationSettingsBinding extends ViewDataBinding {

    // variables
    protected NotificationItem mSettings;

    // views
    public final TextView titleView;

    public final Switch notificationSwitch;

    protected NotificationSettingsBinding(Object bindingComponent, View root, int localFieldCount, TextView titleView, Switch notificationSwitch) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
        this.notificationSwitch = notificationSwitch;
    }
}
