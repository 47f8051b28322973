/*
 * Loads remote images into ImageViews with Glide, and blanks or hides the view when there is no
 * usable URL. Each loader that builds a Glide request first clears any earlier request on the
 * view, so an older load cannot land in it later. When the view's direct parent is a
 * ShimmerFrameLayout, the loader starts a shimmer with a transparent base and attaches a listener
 * from ShimmerListenerHolder to the request. The loaders differ in whether they append size query
 * parameters, crop, round the corners or change visibility.
 */
package app.data.sync

import android.view.View
import android.widget.ImageView
import au.gov.belleren.dewlp.ffmv.jalvania.app.GlideApp
import au.gov.belleren.dewlp.ffmv.jalvania.app.GlideRequestManager
import au.gov.belleren.ffm.mte.android.R
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.facebook.shimmer.ShimmerFrameLayout
import com.facebook.shimmer.Shimmer
import kotlin.math.roundToInt

fun loadImage(glideRequests: GlideRequestManager, view: ImageView, imageUrl: String?) {
    loadThumbnail(glideRequests, view, imageUrl)
}

fun loadThumbnail(glideRequests: GlideRequestManager, view: ImageView, imageUrl: String?, placeholder: Int = R.drawable.preview_loading_shape) {
    // A null URL, an empty one, or the literal text "null" all count as no image, and the view is
    // blanked and removed from layout.
    if (imageUrl.isNullOrEmpty() || imageUrl == "null") {
        view.setImageBitmap(null)
        view.visibility = View.GONE

    } else {
        // The size is twice the configured integer, so with a configured 120 the URL "u?id=1"
        // becomes "u?id=1&width=240&height=240".
        val size = view.resources.getInteger(R.integer.preview_panel_image_download_size) * 2

        loadRoundedImage(glideRequests, view, "$imageUrl&width=$size&height=$size", placeholder)
    }
}

fun loadRoundedImage(glideRequests: GlideRequestManager, view: ImageView, imageUrl: String?, placeholder: Int) {
    GlideApp.with(view).clear(view)

    if (imageUrl.isNullOrEmpty() || imageUrl == "null") {
        view.setImageBitmap(null)
        view.visibility = View.GONE

    } else {
        view.visibility = View.VISIBLE

        (view.parent as? ShimmerFrameLayout)?.setShimmer(Shimmer.AlphaHighlightBuilder().setBaseAlpha(0.0f).build())
        (view.parent as? ShimmerFrameLayout)?.startShimmer()

        // The corner radius dimension is in pixels and is rounded to a whole number because
        // RoundedCorners takes an Int.
        val radius = view.resources.getDimension(R.dimen.corner_radius_2).roundToInt()

        glideRequests
            .load(imageUrl)
            .placeholder(placeholder)
            .transform(CenterCrop(), RoundedCorners(radius))
            .listener(ShimmerListenerHolder(view).requestListener)
            .into(view)
    }
}

fun loadSizedImage(glideRequests: GlideRequestManager, view: ImageView, imageUrl: String?, size: Int) {
    GlideApp.with(view).clear(view)

    if (imageUrl.isNullOrEmpty() || imageUrl == "null") {
        // Unlike the other loaders, this one leaves the view's visibility unchanged.
        view.setImageBitmap(null)

    } else {
        (view.parent as? ShimmerFrameLayout)?.setShimmer(Shimmer.AlphaHighlightBuilder().setBaseAlpha(0.0f).build())
        (view.parent as? ShimmerFrameLayout)?.startShimmer()


        // The size is used as passed, without loadThumbnail's doubling, and the image gets a
        // center crop only, with no rounding.
        glideRequests
            .load("$imageUrl&width=$size&height=$size")
            .placeholder(R.drawable.preview_loading_shape)
            .transform(CenterCrop())
            .listener(ShimmerListenerHolder(view).requestListener)
            .into(view)
    }
}

fun loadPlainImage(glideRequests: GlideRequestManager, view: ImageView, imageUrl: String?, placeholder: Int) {
    GlideApp.with(view).clear(view)

    if (imageUrl.isNullOrEmpty() || imageUrl == "null") {
        view.setImageBitmap(null)
        view.visibility = View.GONE

    } else {
        view.visibility = View.VISIBLE

        (view.parent as? ShimmerFrameLayout)?.setShimmer(Shimmer.AlphaHighlightBuilder().setBaseAlpha(0.0f).build())
        (view.parent as? ShimmerFrameLayout)?.startShimmer()


        glideRequests
            .load(imageUrl)
            .placeholder(placeholder)
            .listener(ShimmerListenerHolder(view).requestListener)
            .into(view)
    }
}
