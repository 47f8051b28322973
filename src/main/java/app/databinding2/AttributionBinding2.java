/*
 * Abstract binding base that holds an AttributionItem and an AttributionViewModel for subclasses
 * and passes the component, root and observable-slot count straight to ViewDataBinding.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.attribution.AttributionViewModel;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.attribution.list.AttributionItem;

public abstract class AttributionBinding2 extends ViewDataBinding {

  protected AttributionItem attributionItem;

  protected AttributionViewModel attribution;

  protected AttributionBinding2(
    Object _bindingComponent,
    View _root,
    int _localFieldCount
  ) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
