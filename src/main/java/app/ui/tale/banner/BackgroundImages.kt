@file:JvmName("BackgroundImages")

package app.ui.tale.banner

import android.app.Activity
import android.util.DisplayMetrics
import android.view.View
import android.widget.ImageView
import app.data.sync.loadSizedImage
import au.gov.belleren.dewlp.ffmv.jalvania.app.GlideApp
import au.gov.belleren.ffm.mte.android.R
import kotlin.math.roundToInt

/**
 * Set the background image of the provided [View].
 *
 * The [View] is made visible and its height is set from the screen width; the image is then
 * fetched from the [imageUrl] at that height.
 */
fun View.setBackgroundImage(imageUrl: String?) {
    (context as? Activity)?.let { activity ->
        val displayMetrics = DisplayMetrics()
        // If the context is not an Activity, nothing here runs: the view keeps its height and
        // visibility and no image loads.
        activity.windowManager.defaultDisplay.getMetrics(displayMetrics)
        val widthPixels = displayMetrics.widthPixels
        // Height is the screen width minus the space_32 dimension; if that resolves to 96px, a
        // 1080px-wide screen gives 984.
        val heightPixels = (widthPixels - (resources.getDimension(R.dimen.space_32))).roundToInt()
        layoutParams.height = heightPixels
        visibility = View.VISIBLE
        // Loading waits for a later pass so the new height and visibility are set first.
        post {
            loadSizedImage(
                    GlideApp.with(activity),
                    this@setBackgroundImage.findViewById<ImageView>(R.id.card_background_image)!!,
                    imageUrl,
                    heightPixels
                )
        }
    }
}
