/*
 * Abstract base for a notifications binding: it holds the bound data item and view model in
 * protected fields, and each subclass implements the two setters that fill them.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.more.notifications.base.NotificationBaseViewModel;

public abstract class NotificationsBindingBase extends ViewDataBinding {

    protected Object dataItem;
    protected NotificationBaseViewModel notificationsViewModel;

    protected NotificationsBindingBase(Object obj, View view, int numBindings) {
        super(obj, view, numBindings);
    }

    public abstract void setDataItem(@Nullable Object dataItem);

    public abstract void setNotificationsViewModel(@Nullable NotificationBaseViewModel viewModel);
}
