package au.gov.belleren.dewlp.ffmv.jalvania.ui.page.my_tracks.timeline

import android.os.Bundle
import androidx.navigation.fragment.navArgs
import app.config.AppUrls
import au.gov.belleren.dewlp.ffmv.jalvania.mapbox.view.BaseMapFragment
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.my_tracks.timeline.viewmodel.MyTrackTimeLineViewModel
import au.gov.belleren.ffm.mte.android.R
import com.mapbox.mapboxsdk.maps.b0
import com.mapbox.mapboxsdk.maps.o
import com.mapbox.mapboxsdk.maps.t
import ui.fragment.c_2
import ui.fragment.d_2
import ui.fragment.e_2

class MyTrackTimeLineFragment : BaseMapFragment<MyTrackTimeLineViewModel>() {

    private val args: MyTrackTimeLineFragmentArgs by navArgs()
    /**
     * Stays null until the map-ready callback in initMapView runs.
     */
    private var mapboxMap: o? = null

    override fun g(builder: c_2<MyTrackTimeLineViewModel>): e_2<MyTrackTimeLineViewModel> {
        builder.z(
            MyTrackTimeLineViewModel::class.java,
            42
        )
        builder.t(R.layout.my_track_time_line_fragment)
        builder.u(16)
        builder.x(R.id.toolbar, getString(R.string.my_track_timeline_title), true)
        // Set Fragment arguments
        val args = Bundle()
        // Copies the navigation argument into a fresh bundle under the same key that the photo
        // view model reads.
        args.putString("BUNDLE_SELECTED_TRACK_ID", this.args.BUNDLESELECTEDTRACKID)
        builder.q(args)
        return builder.A(object : d_2<MyTrackTimeLineViewModel>() {
            override fun a(viewModel: MyTrackTimeLineViewModel?, savedState: Bundle?) {
                super.a(viewModel, savedState)
                // Map setup waits for this callback and runs after super.a.
                initMapView()
            }
        })
    }

    private fun initMapView() {
        // Without a map view, no setup happens.
        mapView?.let {
            it.u(object : t {
                override fun a(mapbox: o) {
                    mapboxMap = mapbox
                    // Style and UI settings are applied only while the fragment still has a
                    // context.
                    context?.let { ctx ->
                        mapbox.n0(b0.b_2().apply {
                            f(resources.getString(AppUrls.Helper.getMapStyleResId(ctx)))
                        })
                        mapbox.E().o0(true)
                        mapbox.E().J0(false)
                        // getDimension returns pixels as a float; toInt truncates, so 12.7 becomes
                        // 12.
                        val dimension = resources.getDimension(R.dimen.logo_padding_bottom)
                        // Keeps the current first and third margins, zeroes the second and sets
                        // the last to the logo padding.
                        mapbox.E().C0(
                            mapbox.E().q(),
                            0,
                            mapbox.E().r(),
                            dimension.toInt()
                        )
                        mapbox.E().k0(
                            mapbox.E().d(),
                            0,
                            0,
                            dimension.toInt()
                        )

                        mapbox.j0(1.0)
                        mapbox.i0(28.0)
                    }
                }
            })
        }
    }
}
