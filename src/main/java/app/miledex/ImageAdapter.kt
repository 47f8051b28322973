/*
 * Contract for loading an image from a possibly null URL.
 */
package app.miledex

import android.widget.ImageView

interface ImageAdapter {
    fun loadImage(view: ImageView, imageUrl: String?)
}
