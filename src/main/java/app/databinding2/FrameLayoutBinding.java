/*
 * Abstract binding that exposes the FrameLayout given to its constructor as the public final
 * container. It also holds protected MoreViewModel and OptionItem fields for subclasses, but
 * declares no setters for them.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import app.options.list.OptionItem;
import app.ui.more.factory.MoreViewModel;

public abstract class FrameLayoutBinding extends ViewDataBinding {

    protected FrameLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout FrameLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = FrameLayout;
    }

    public final FrameLayout container;

    protected MoreViewModel mViewModel;
    protected OptionItem mItem;

}
