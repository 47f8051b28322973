/*
 * Abstract binding that exposes the ImageView passed to its constructor as the public final image
 * field. It keeps an ExploreItem for subclasses, which must implement setItem.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import app.data.sync.ExploreItem;

public abstract class ImageViewBinding extends ViewDataBinding {

    protected ImageViewBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ImageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = ImageView;
    }

    public final ImageView image;

    protected ExploreItem mItem;

    public abstract void setItem(ExploreItem item);


}
