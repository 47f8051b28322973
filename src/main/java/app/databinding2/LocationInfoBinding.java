/*
 * Abstract ViewDataBinding base with two string variables, label and latLong, set through abstract
 * setters that LocationInfoBindingImpl implements to fill two text views.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public  abstract class LocationInfoBinding extends ViewDataBinding {
  protected String label;

  protected String latLong;

  protected LocationInfoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }


  public abstract void setLabel(String label);

  public abstract void setLatLong(String latLong);
}
