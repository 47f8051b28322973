// Stands in for androidx.databinding.adapters.ViewBindingAdapter of the data-binding adapters
// library (not served here). Only the members the app's bindings call.
package androidx.databinding.adapters;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.databinding.BindingAdapter;

/** The android:background adapter. */
public class ViewBindingAdapter {
    @BindingAdapter("android:background")
    public static void setBackground(View view, Drawable drawable) {
        view.setBackground(drawable);
    }
}
