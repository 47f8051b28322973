/*
 * Binds the photo view model and layout through the screen builder, then observes the view model's
 * image path list. Each list it emits gets a new PhotoPagerAdapter on the pager. Leaving by back
 * plays a slide-down exit.
 */
package au.gov.belleren.dewlp.ffmv.jalvania.ui.page.my_tracks.photo

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.viewpager.widget.ViewPager
import app.screen.BaseActivity
import app.screen.BaseLayer
import app.screen.ScreenBuilder
import app.screen.ScreenLayer
import au.gov.belleren.ffm.mte.android.BR
import au.gov.belleren.ffm.mte.android.R

/**
 * Shows the photos of one timeline marker, one page per photo.
 */
class MyTrackPhotoActivity : BaseActivity<MyTrackPhotoViewModel>() {

    override fun createLayer(builder: ScreenBuilder<MyTrackPhotoViewModel>): ScreenLayer<MyTrackPhotoViewModel> {
        builder.setViewModel(MyTrackPhotoViewModel::class.java, BR.viewModel)
        builder.setLayoutResId(R.layout.my_track_photo_activity)

        return builder.build(object : BaseLayer<MyTrackPhotoViewModel>() {
            override fun onCreate(viewModel: MyTrackPhotoViewModel?, savedInstanceState: Bundle?) {
                // Each emission replaces the adapter, so the pager starts over on the new list. A
                // null view model means nothing is observed, and a layout without the pager leaves
                // it unset.
                viewModel?.imagePaths?.observe(this@MyTrackPhotoActivity, Observer { paths ->
                    findViewById<ViewPager>(R.id.photoPageViewPager)?.adapter = PhotoPagerAdapter(supportFragmentManager, paths)
                })
            }
        })
    }

    override fun callSuperOnBackPressed() {
        // The animation pair follows the super call: this screen slides down while the one below
        // stays still.
        super.callSuperOnBackPressed()
        overridePendingTransition(R.anim.stay, R.anim.slide_down)
    }
}
