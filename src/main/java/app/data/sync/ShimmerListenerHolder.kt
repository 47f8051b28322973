/*
 * Provides a Glide listener that ends the loading shimmer around an ImageView when the request
 * finishes, whether it succeeds or fails. Before stopping, the shimmer is replaced with one whose
 * base alpha is 1, so the view is left fully opaque. Nothing happens unless the view's direct
 * parent is a ShimmerFrameLayout. Both callbacks return false, so Glide still hands the image or
 * the error to its target.
 */
package app.data.sync

import android.graphics.drawable.Drawable
import android.widget.ImageView

import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.facebook.shimmer.ShimmerFrameLayout
import com.facebook.shimmer.Shimmer

class ShimmerListenerHolder(view: ImageView) {
    val requestListener: RequestListener<Drawable> = object : RequestListener<Drawable> {
        private val view = view
        private fun hideShimmer() {
            (view.parent as? ShimmerFrameLayout)?.setShimmer(
                Shimmer.AlphaHighlightBuilder().setBaseAlpha(1f).build()
            )
            (view.parent as? ShimmerFrameLayout)?.stopShimmer()
        }

        override fun onResourceReady(
            resource: Drawable?,
            model: Any?,
            target: Target<Drawable>?,
            dataSource: DataSource?,
            isFirstResource: Boolean
        ): Boolean {
            hideShimmer()
            return false
        }

        override fun onLoadFailed(
            e: GlideException?,
            model: Any?,
            target: Target<Drawable>?,
            isFirstResource: Boolean
        ): Boolean {
            hideShimmer()
            return false
        }
    }
}
