/*
 * Loads images on behalf of an activity by building a Glide request manager tied to it and passing
 * that, the view and the URL onward.
 */
package app.miledex

import android.app.Activity
import android.widget.ImageView
import app.data.sync.loadImage
import au.gov.belleren.dewlp.ffmv.jalvania.app.GlideApp

internal class ActivityImageLoader(private val activity: Activity) : ImageAdapter {

    override fun loadImage(imageView: ImageView, url: String?) {
        val manager = GlideApp.with(activity)
        loadImage(manager, imageView, url)
    }
}
