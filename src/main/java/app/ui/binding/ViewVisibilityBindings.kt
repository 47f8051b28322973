package app.ui.binding

import android.view.View
import androidx.databinding.BindingAdapter

/**
 * A visibility binding which takes a boolean and sets the view visibility to VISIBLE (true) or
 * GONE (false).
 */
@BindingAdapter("visibility")
fun View.setVisibility(visible: Boolean?) {
    // A null value is treated as false, so the view becomes GONE, never INVISIBLE.
    visibility = if (visible == true) View.VISIBLE else View.GONE
}
