/*
 * Shows the map timeline for one saved track. The track id comes from the navigation arguments
 * through MyTrackTimeLineFragmentArgs and is copied into a new bundle for the view model under the
 * same key. Once the view model layer is created, the map view is fetched asynchronously. The
 * ready callback stores the map, applies the style chosen for the current context, moves the logo
 * and attribution up from the bottom, and limits zoom. The stored map exists only after that
 * callback has run.
 */
package au.gov.belleren.dewlp.ffmv.jalvania.ui.page.my_tracks.timeline

import android.os.Bundle
import app.config.AppUrls
import au.gov.belleren.dewlp.ffmv.jalvania.mapbox.view.BaseMapFragment
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.my_tracks.timeline.viewmodel.MyTrackTimeLineViewModel
import au.gov.belleren.ffm.mte.android.R
import com.mapbox.mapboxsdk.maps.MapboxMap
import com.mapbox.mapboxsdk.maps.OnMapReadyCallback
import com.mapbox.mapboxsdk.maps.Style
import ui.fragment.ViewModelController
import ui.fragment.ViewModelLayer
import ui.fragment.ViewModelLayerBuilder

class MyTrackTimeLineFragment : BaseMapFragment<MyTrackTimeLineViewModel>() {

    /**
     * This is lazy, so the arguments are first parsed in createController, and a missing or null
     * track id throws there.
     */
    private val args: MyTrackTimeLineFragmentArgs by lazy { MyTrackTimeLineFragmentArgs.fromBundle(requireArguments()) }
    private var mapboxMap: MapboxMap? = null

    override fun createController(builder: ViewModelLayerBuilder<MyTrackTimeLineViewModel>): ViewModelController<MyTrackTimeLineViewModel> {
        builder.setViewModel(
            MyTrackTimeLineViewModel::class.java,
            42
        )
        builder.setLayoutResId(R.layout.my_track_time_line_fragment)
        builder.setLifecycleVariableId(16)
        builder.setToolbar(R.id.toolbar, getString(R.string.my_track_timeline_title), true)
        // Set Fragment arguments
        val args = Bundle()
        // The local bundle shadows the property, so this.args is needed to reach the parsed
        // navigation arguments.
        args.putString("BUNDLE_SELECTED_TRACK_ID", this.args.BUNDLESELECTEDTRACKID)
        builder.setArguments(args)
        // The layer passed to build hooks into creation, so map setup happens only after the base
        // onCreate has run.
        return builder.build(object : ViewModelLayer<MyTrackTimeLineViewModel>() {
            override fun onCreate(viewModel: MyTrackTimeLineViewModel?, savedState: Bundle?) {
                super.onCreate(viewModel, savedState)
                // Map setup waits for this callback and runs after super.onCreate.
                initMapView()
            }
        })
    }

    private fun initMapView() {
        // If there is no map view yet, no map is requested and mapboxMap stays null.
        mapView?.let {
            it.getMapAsync(object : OnMapReadyCallback {
                override fun onMapReady(mapbox: MapboxMap) {
                    mapboxMap = mapbox
                    // If the fragment has no context when the map is ready, the map is stored but
                    // left without a style or settings.
                    context?.let { ctx ->
                        mapbox.setStyle(Style.Builder().apply {
                            fromUri(resources.getString(AppUrls.getMapStyleResId(ctx)))
                        })
                        mapbox.uiSettings.isLogoEnabled = true
                        mapbox.uiSettings.isCompassEnabled = false
                        val dimension = resources.getDimension(R.dimen.logo_padding_bottom)
                        // The left and right attribution margins are kept, the top is set to 0,
                        // and the bottom comes from the logo_padding_bottom dimension so it
                        // matches the logo.
                        mapbox.uiSettings.setAttributionMargins(
                            mapbox.uiSettings.attributionMarginLeft,
                            0,
                            mapbox.uiSettings.attributionMarginRight,
                            dimension.toInt()
                        )
                        // The logo keeps its left margin and sits the same dimension above the
                        // bottom, truncated to whole pixels.
                        mapbox.uiSettings.setLogoMargins(
                            mapbox.uiSettings.logoMarginLeft,
                            0,
                            0,
                            dimension.toInt()
                        )

                        // Zoom is limited to the range 1.0 to 28.0 for this map.
                        mapbox.setMinZoomPreference(1.0)
                        mapbox.setMaxZoomPreference(28.0)
                    }
                }
            })
        }
    }
}
