/*
 * Sets a view background from a nullable drawable resource id, and removes the background when the
 * id is null or unknown.
 */
package app.ui.binding

import android.content.res.Resources
import android.view.View
import androidx.annotation.DrawableRes
import androidx.databinding.BindingAdapter

@BindingAdapter("backgroundRes")
fun View.setBackgroundRes(@DrawableRes backgroundRes: Int?) {
    if (backgroundRes != null) {
        try {
            setBackgroundResource(backgroundRes)
        } catch (e: Resources.NotFoundException) {
            // A resource id of 0 removes the background.
            setBackgroundResource(0)
        }
    } else {
        setBackgroundResource(0)
    }
}
