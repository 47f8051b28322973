/*
 * Abstract base for a notification preferences binding. It holds a nullable
 * NotificationsPreferenceViewModel and a lifecycle owner, and exposes the container, header,
 * footer, content frame and an included toolbar binding as public fields.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.more.notifications.NotificationsPreferenceViewModel;

public abstract class NotificationsBinding extends ViewDataBinding {

    // variables
    @Nullable protected NotificationsPreferenceViewModel mNotificationsModel;
    protected LifecycleOwner owner;
    public final FrameLayout container;
    public final LinearLayout footer;
    public final RelativeLayout header;
    /**
     * Holds the included toolbar layout's binding, not the Toolbar widget itself.
     */
    public final NotificationsBinding3 toolbar;
    public final FrameLayout content;

    protected NotificationsBinding(Object bindingComponent,
            View root, int localFieldCount, ImageView allAboutEmergency,
            FrameLayout container, LinearLayout footer,
            Toolbar toolbar, RelativeLayout header,
            NotificationsBinding3 toolbarInclude,
            FrameLayout content) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.footer = footer;
        this.header = header;
        this.toolbar = toolbarInclude;
        // Registers that include as a child binding of this one, right after it is stored.
        setContainedBinding(this.toolbar);
        this.content = content;
    }

}
