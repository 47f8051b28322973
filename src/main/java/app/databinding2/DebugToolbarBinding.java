/*
 * Abstract base for the debug page binding that holds the DebugViewModel field, which
 * DebugPageBinding assigns in setDebugViewModel and reads in executeBindings.
 */
package app.databinding2;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.debug.DebugViewModel;

public abstract class DebugToolbarBinding extends ViewDataBinding {
  protected DebugViewModel debugViewModel;

  protected DebugToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
