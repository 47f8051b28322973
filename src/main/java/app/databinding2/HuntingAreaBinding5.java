/*
 * Abstract binding base that holds a FeatureDetailHuntingAreaViewModel; concrete subclasses
 * implement setHuntingArea to receive it, and the constructor only forwards its arguments to
 * ViewDataBinding.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.feature.huntingarea.FeatureDetailHuntingAreaViewModel;

public abstract class HuntingAreaBinding5 extends ViewDataBinding {

  protected FeatureDetailHuntingAreaViewModel huntingArea;

  protected HuntingAreaBinding5(Object _bindingComponent, View _root, int _localFieldCount
  ) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setHuntingArea(FeatureDetailHuntingAreaViewModel huntingArea);

}
