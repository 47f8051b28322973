/*
 * Activity base that finds the TalesMapView in its layout and forwards each activity lifecycle
 * callback to it, so subclasses only implement onMapCreated. The view is looked up once in
 * onCreate. If the layout has no view with that id, the field stays null and every forwarded call
 * becomes a no-op.
 */
package au.gov.belleren.dewlp.ffmv.jalvania.mapbox.view

import android.os.Bundle
import app.screen.BaseActivity
import app.viewmodel2.BaseViewModel
import au.gov.belleren.ffm.mte.android.R

/*
 * Base activity containing a TalesMapView
 */
abstract class BaseMapActivity<V : BaseViewModel> : BaseActivity<V>() {

    protected var mapView: TalesMapView? = null
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mapView = findViewById(R.id.mapView)
        mapView?.onCreate(savedInstanceState)

        // Runs after the map view's own onCreate, so subclasses can configure it here; it is
        // called even when mapView is null.
        onMapCreated(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        mapView?.onDestroy()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        mapView?.onLowMemory()
    }

    override fun onPause() {
        super.onPause()
        mapView?.onPause()
    }

    override fun onResume() {
        super.onResume()
        mapView?.onResume()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mapView?.onSaveInstanceState(outState)
    }

    override fun onStart() {
        super.onStart()
        mapView?.onStart()
    }

    override fun onStop() {
        super.onStop()
        mapView?.onStop()
    }

    abstract fun onMapCreated(savedInstanceState: Bundle?)

}
