/*
 * Abstract ViewDataBinding base for a carousel layout; the constructor accepts an image view, a
 * CircleIndicator and a ViewPager but keeps no view fields, passing only component, root and field
 * count upward.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import me.relex.circleindicator.CircleIndicator;

public abstract class CarouselBinding extends ViewDataBinding {
  protected CarouselBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView itemImageView, CircleIndicator itemImagePages, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
