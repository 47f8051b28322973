/*
 * Abstract binding base that exposes three CardView fields, each set once in the constructor. It
 * also holds a FeatureDetailViewModel, which concrete subclasses must accept by implementing
 * setCardModel.
 */
package app.databinding2;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.explore.filter.FeatureDetailViewModel;

public abstract class CardsBinding extends ViewDataBinding {

  public final CardView cardOne;

  public final CardView cardTwo;

  public final CardView cardThree;

  protected FeatureDetailViewModel cardModel;

  protected CardsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardOne, CardView cardTwo, CardView cardThree) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardOne = cardOne;
    this.cardTwo = cardTwo;
    this.cardThree = cardThree;
  }

  public abstract void setCardModel(FeatureDetailViewModel model);

}
