/*
 * Configures the map feature detail screen through a ScreenBuilder. It binds
 * MapFeatureDetailViewModel to the layout's viewModel variable, gives data binding an image
 * loader, and sets the layout, menu resource, a toolbar with back navigation and the system UI
 * flags. The built layer's onCreate hands this activity to the view model's audio handler, and
 * leaving by back plays a slide-down exit animation.
 */
package au.gov.belleren.dewlp.ffmv.jalvania.ui.page.feature.mapfeature

import android.os.Build
import android.os.Bundle
import android.view.View
import app.miledex.ActivityImageLoader
import app.miledex.ImageAdapterHolder
import app.screen.BaseActivity
import app.screen.BaseLayer
import app.screen.ScreenBuilder
import app.screen.ScreenLayer
import au.gov.belleren.ffm.mte.android.BR
import au.gov.belleren.ffm.mte.android.R

class FeatureDetailMapFeatureActivity : BaseActivity<MapFeatureDetailViewModel>() {

    override fun createLayer(builder: ScreenBuilder<MapFeatureDetailViewModel>): ScreenLayer<MapFeatureDetailViewModel> {

        builder.setViewModel(MapFeatureDetailViewModel::class.java, BR.viewModel)

        builder.setDatabindingComponent(ImageAdapterHolder(ActivityImageLoader(this@FeatureDetailMapFeatureActivity)), 7)

        builder.setLayoutResId(R.layout.feature_detail_mapfeature_main)
        builder.setVariableId(R.menu.feature_detail_menu)
        builder.setToolbar(R.id.toolbar, toolbarBackEnabled = true)
        
        // The light navigation bar flag exists only from API 26 (O), so older devices get just the
        // full-screen and stable layout flags.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder.setSystemUiFlags(View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR or
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE)
        } else {
            builder.setSystemUiFlags(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE)
        }
        return builder.build(object : BaseLayer<MapFeatureDetailViewModel>() {
            override fun onCreate(viewModel: MapFeatureDetailViewModel?, savedInstanceState: Bundle?) {
                viewModel?.audioHandler?.attachOrQueue(this@FeatureDetailMapFeatureActivity)
            }
        })
    }

    override fun callSuperOnBackPressed() {
        super.callSuperOnBackPressed()
        // This runs after the super call so that the custom transition replaces the default one
        // for this exit.
        overridePendingTransition(R.anim.stay, R.anim.slide_down)
    }

    companion object
}
