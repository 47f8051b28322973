/*
 * Abstract binding base for an image layout; its constructor receives the root and seven child
 * views and forwards only the component, root and local-field count to ViewDataBinding.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ImagesLayoutBinding extends ViewDataBinding {

  protected ImagesLayoutBinding(
    Object _bindingComponent,
    View _root,
    int _localFieldCount,
    ImageView image4,
    LinearLayout imageRight,
    ImageView image1,
    ImageView image2,
    ImageView image3,
    ImageView imageCenter,
    RelativeLayout content
  ) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
