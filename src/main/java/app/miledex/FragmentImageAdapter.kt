/*
 * Image loader that passes each request to loadImage with a Glide request manager tied to this
 * fragment.
 */
package app.miledex

import android.widget.ImageView
import androidx.fragment.app.Fragment
import au.gov.belleren.dewlp.ffmv.jalvania.app.GlideApp

class FragmentImageAdapter(private val fragment: Fragment) : ImageAdapter {
    override fun loadImage(view: ImageView, imageUrl: String?) {
        app.data.sync.loadImage(GlideApp.with(fragment), view, imageUrl)
    }
}
