/*
 * Abstract binding that holds a hunting area detail view model plus separate name and description
 * strings. Each of the three variables has an abstract setter that subclasses implement to store
 * the value and rebind.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.feature.huntingarea.FeatureDetailHuntingAreaViewModel;

public abstract class HuntingAreaBinding9 extends ViewDataBinding {
  // variables
  protected FeatureDetailHuntingAreaViewModel mHuntingArea;
  protected String mHuntingName;
  protected String mHuntingDescription;

  protected HuntingAreaBinding9(Object _bindingComponent, View _root, int _localFieldCount
    ) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setHuntingArea(FeatureDetailHuntingAreaViewModel huntingArea);
  public abstract void setHuntingName(String huntingName);
  public abstract void setHuntingDescription(String huntingDescription);
}
