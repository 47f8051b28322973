package au.gov.belleren.dewlp.ffmv.jalvania.ui.page.feature.mapfeature

import android.os.Build
import android.os.Bundle
import android.view.View
import app.miledex.ActivityImageLoader
import app.miledex.ImageAdapterHolder
import obdelio.activity.ActivityBuilder
import obdelio.activity.ActivityResource
import au.gov.belleren.ffm.mte.android.R
import app.screen.b
import app.screen.d

class FeatureDetailMapFeatureActivity : d<FeatureDetailMapFeatureViewModel>() {

    override fun provideActivityResource(builder: ActivityBuilder<FeatureDetailMapFeatureViewModel>): ActivityResource<FeatureDetailMapFeatureViewModel> {

        builder.z(FeatureDetailMapFeatureViewModel::class.java, 42)

        builder.r(ImageAdapterHolder(ActivityImageLoader(this@FeatureDetailMapFeatureActivity)), 7)

        builder.t(R.layout.feature_detail_mapfeature_main)
        builder.v(R.menu.feature_detail_menu)
        builder.x(R.id.toolbar, defaultNavigation = true)
        
        // The light navigation bar flag exists only from API 26, so older versions get just the
        // fullscreen and stable layout flags.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder.H(View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR or
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE)
        } else {
            builder.H(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE)
        }
        return builder.A(object : b<FeatureDetailMapFeatureViewModel>() {
            override fun a(viewModel: FeatureDetailMapFeatureViewModel?, savedInstanceState: Bundle?) {
                // Safe calls: when the view model or its audio controller is null, nothing is
                // attached.
                viewModel?.audioController?.attachOrQueue(this@FeatureDetailMapFeatureActivity)
            }
        })
    }

    override fun onDefaultBackPressed() {
        super.onDefaultBackPressed()
        // Called after the default back handling so this exit uses the stay and slide-down
        // animations instead of the default transition.
        overridePendingTransition(R.anim.stay, R.anim.slide_down)
    }

    companion object
}
