/*
 * Abstract ViewDataBinding base declaring one bound variable, tipDetail, of type
 * TipsDetailViewModel, for subclasses to assign and bind to views.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.tips.detail.TipsDetailViewModel;

public abstract class TipDetailBinding extends ViewDataBinding {
  protected TipsDetailViewModel tipDetail;

  protected TipDetailBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
