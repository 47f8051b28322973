/*
 * Abstract binding that holds one protected DebugViewModel variable for subclasses to bind. It
 * exposes no public views.
 */
package app.databinding2;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.debug.DebugViewModel;

public abstract class DebugToolbarBinding2 extends ViewDataBinding {
  // variables
  protected DebugViewModel debugViewModel;

  protected DebugToolbarBinding2(Object _bindingComponent, View _root, int _localFieldCount
    , Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
