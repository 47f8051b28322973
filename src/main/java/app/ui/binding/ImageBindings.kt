/*
 * Binds a nullable drawable resource id to an ImageView. A missing resource or a null id clears
 * the image.
 */
package app.ui.binding

import android.content.res.Resources
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter

@BindingAdapter("drawableRes")
fun ImageView.setDrawableRes(@DrawableRes drawableRes: Int?) {
    if (drawableRes != null) {
        // An unknown id is caught and becomes null, so setImageDrawable clears the image.
        val drawable = try {
            ContextCompat.getDrawable(context, drawableRes)
        } catch (e: Resources.NotFoundException) {
            null
        }
        setImageDrawable(drawable)
    } else {
        setImageBitmap(null)
    }
}
