// Stands in for androidx.databinding.adapters.ImageViewBindingAdapter of the data-binding adapters
// library (not served here). Only the members the app's bindings call.
package androidx.databinding.adapters;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

/** The android:src adapter for drawables. */
public class ImageViewBindingAdapter {
    @BindingAdapter("android:src")
    public static void setImageDrawable(ImageView view, Drawable drawable) {
        view.setImageDrawable(drawable);
    }
}
