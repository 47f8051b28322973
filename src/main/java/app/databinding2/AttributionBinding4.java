/*
 * Abstract data-binding base that holds an AttributionViewModel for subclasses and passes the
 * binding component, root view and local field count on to ViewDataBinding.
 */
package app.databinding2;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.attribution.AttributionViewModel;

public abstract class AttributionBinding4 extends ViewDataBinding {

  protected AttributionViewModel attributionModel;

  protected AttributionBinding4(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbar, View toolbarSeparator) {
    super(_bindingComponent, _root, _localFieldCount);

  }

}
