/*
 * Abstract binding base holding one String for subclasses, which must implement setText to accept
 * it.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class TextBinding extends ViewDataBinding {

  protected String text;

  protected TextBinding(
    Object _bindingComponent,
    View _root,
    int _localFieldCount
  ) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setText(String text);
}
