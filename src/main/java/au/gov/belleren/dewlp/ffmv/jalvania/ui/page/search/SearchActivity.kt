package au.gov.belleren.dewlp.ffmv.jalvania.ui.page.search

import obdelio.activity.ActivityBuilder
import obdelio.activity.ActivityResource
import app.miledex.ActivityImageLoader
import app.miledex.ImageAdapterHolder
import au.gov.belleren.ffm.mte.android.R

/**
 * The back-press handler below and the result path in SearchViewModel both finish this screen with
 * the same stay and slide_down animation pair.
 */
class SearchActivity : e.f.d<SearchViewModel>() {
    override fun provideActivityResource(builder: ActivityBuilder<SearchViewModel>): ActivityResource<SearchViewModel> {
        builder.z(SearchViewModel::class.java, 42)
        builder.r(ImageAdapterHolder(ActivityImageLoader(this)), 7)
        builder.x(R.id.toolbar, null, true, false, null)
        builder.t(R.layout.search_main)
        return builder.B()
    }

    override fun onDefaultBackPressed() {
        super.onDefaultBackPressed()
        // Called right after super so the animation applies to the exit transition the back press
        // leaves pending.
        overridePendingTransition(R.anim.stay, R.anim.slide_down)
    }
}
