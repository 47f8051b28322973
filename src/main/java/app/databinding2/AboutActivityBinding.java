/*
 * Abstract ViewDataBinding base for a layout with a container LinearLayout and a presenter
 * variable holding an AboutNotificationViewModel.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.more.notifications.about.AboutNotificationViewModel;

public abstract class AboutActivityBinding extends ViewDataBinding {
  protected AboutNotificationViewModel presenter;

  public final LinearLayout container;

  protected AboutActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    // Only the container is kept as a field; the superclass receives the binding component, root
    // view and local field count.
    this.container = container;
  }
}
