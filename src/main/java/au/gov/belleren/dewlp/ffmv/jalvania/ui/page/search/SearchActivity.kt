/*
 * Hosts the search screen: createLayer sets up the base screen builder with SearchViewModel bound
 * to the layout's viewModel variable, an image-loading binding component, a toolbar and the
 * search_main layout, and leaving by back ends with a slide-down exit animation.
 */
package au.gov.belleren.dewlp.ffmv.jalvania.ui.page.search

import app.screen.BaseActivity
import app.screen.ScreenBuilder
import app.screen.ScreenLayer
import app.miledex.ActivityImageLoader
import app.miledex.ImageAdapterHolder
import au.gov.belleren.ffm.mte.android.BR
import au.gov.belleren.ffm.mte.android.R

class SearchActivity : BaseActivity<SearchViewModel>() {
    override fun createLayer(builder: ScreenBuilder<SearchViewModel>): ScreenLayer<SearchViewModel> {
        builder.setViewModel(SearchViewModel::class.java, BR.viewModel)
        builder.setDatabindingComponent(ImageAdapterHolder(ActivityImageLoader(this)), 7)
        builder.setToolbar(R.id.toolbar, null, true, false, null)
        builder.setLayoutResId(R.layout.search_main)
        return builder.build()
    }

    override fun callSuperOnBackPressed() {
        super.callSuperOnBackPressed()
        // Called after the superclass back handling so the stay and slide_down pair applies to the
        // closing transition.
        overridePendingTransition(R.anim.stay, R.anim.slide_down)
    }
}
