/*
 * Fetches remote images through Glide at sizes derived from the screen, appending width and height
 * parameters to the given URL. submit().get() blocks the calling thread until the image loads or
 * fails. Any failure is logged at debug level and becomes a null result.
 */
package app.data.sync

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.DisplayMetrics
import android.util.Log
import android.view.WindowManager

import au.gov.belleren.dewlp.ffmv.jalvania.app.GlideApp
import au.gov.belleren.ffm.mte.android.R

import kotlin.math.roundToInt

class ImageSizer(private val context: Context) {
    fun loadHeroImage(imageUrl: String): Drawable? {
        val metrics = DisplayMetrics()
        val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        wm.defaultDisplay.getMetrics(metrics)
        val width = metrics.widthPixels
        val height = metrics.heightPixels
        // This is integer division: a 1080x2400 portrait screen gives 2400 / 1080 = 2, so
        // heroWidth is twice heroSize.
        val heroImageRatio: Int = height / width
        val heroSize: Int =
            2 * context.resources.getInteger(R.integer.feature_detail_hero_image_download_size)
        val heroWidth: Int = heroSize * heroImageRatio

        try {
            // The parameters are joined with &, so imageUrl is expected to already carry a query
            // string.
            return GlideApp.with(context)
                .load("$imageUrl&width=$heroWidth&height=$heroSize")
                .submit()
                .get()
        } catch (e: Exception) {
            Log.d(ImageSizer::class.java.getName(), e.message.toString())
        }
        return null
    }

    fun loadGalleryImage(imageUrl: String): Drawable? {
        val metrics = DisplayMetrics()
        val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        wm.defaultDisplay.getMetrics(metrics)
        val width = metrics.widthPixels
        val indicatorPadding = context.resources.getDimension(R.dimen.feature_detail_trackstartsite_gallery_image_padding)
        val benchmarkRatio = 2f / 3f
        val galleryImageWidth: Float = width - indicatorPadding
        // The height is two thirds of the width. For example, a 1080 px screen with 40 px padding
        // gives 1040 wide and about 693.33 high, and both floats go into the URL with their
        // decimals.
        val galleryImageHeight: Float = galleryImageWidth * benchmarkRatio
        val cornerRadius =
            context.resources.getDimension(R.dimen.shape_corner_radius_medium).roundToInt()
        try {
            return GlideApp.with(context)
                .load("$imageUrl&width=$galleryImageWidth&height=$galleryImageHeight")
                .transform(
                    com.bumptech.glide.load.resource.bitmap.CenterCrop(),
                    com.bumptech.glide.load.resource.bitmap.RoundedCorners(cornerRadius)
                )
                .submit()
                .get()
        } catch (e: java.lang.Exception) {
            Log.d(ImageSizer::class.java.name, e.message.toString())
        }
        return null
    }
}
