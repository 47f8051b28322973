/*
 * Data-binding component that always returns the ImageAdapter it was constructed with.
 */
package app.miledex

import androidx.databinding.DataBindingComponent

class ImageAdapterHolder(private val imageAdapter: ImageAdapter) : DataBindingComponent {
    override fun getImageAdapter(): ImageAdapter {
        return imageAdapter
    }
}
