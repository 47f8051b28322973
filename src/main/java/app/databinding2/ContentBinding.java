/*
 * Abstract binding base that keeps a MoreViewModel for subclasses; each concrete subclass
 * implements setContentModel to receive it.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.ui.more.factory.MoreViewModel;

public abstract class ContentBinding extends ViewDataBinding {

  protected MoreViewModel contentModel;

  protected ContentBinding(Object _bindingComponent, View _root, int _localFieldCount
  ) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setContentModel(MoreViewModel contentModel);

}
