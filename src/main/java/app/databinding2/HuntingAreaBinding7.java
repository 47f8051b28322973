/*
 * Abstract binding for a hunting-area feature page that exposes its Toolbar as a public final
 * field and holds a FeatureDetailHuntingAreaViewModel variable without declaring a setter for it;
 * construction forwards to ViewDataBinding first.
 */
package app.databinding2;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.feature.huntingarea.FeatureDetailHuntingAreaViewModel;

public abstract class HuntingAreaBinding7 extends ViewDataBinding {
  public final Toolbar toolbar;

  protected FeatureDetailHuntingAreaViewModel huntingAreaModel;

  protected HuntingAreaBinding7(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
  }
}
