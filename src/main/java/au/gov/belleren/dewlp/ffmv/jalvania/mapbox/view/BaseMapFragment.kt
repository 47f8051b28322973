/*
 * Fragment base that finds the BaseMapView in the inflated view and forwards the fragment's
 * lifecycle callbacks to it. The view is looked up in onCreateView, created with the saved state
 * in onViewCreated, and destroyed and dropped in onDestroyView, so the field follows the
 * fragment's view rather than the fragment. Between onDestroyView and the next onCreateView, or
 * when the layout lacks the id, every forwarded call is a no-op.
 */
package au.gov.belleren.dewlp.ffmv.jalvania.mapbox.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import ui.fragment.ViewModelFragment
import app.viewmodel2.BaseViewModel
import au.gov.belleren.ffm.mte.android.R

/*
 * Base ViewModelFragment containing a BaseMapView
 */
abstract class BaseMapFragment<V : BaseViewModel> : ViewModelFragment<V>() {

    protected var mapView: BaseMapView? = null
        private set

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

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs after super.onViewCreated and uses the field that onCreateView set.
        mapView?.onCreate(savedInstanceState)
    }

    override fun onLowMemory() {
        super.onLowMemory()
        mapView?.onLowMemory()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Removes any items already in the menu before the superclass adds its own.
        menu.clear()
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        mapView = view?.findViewById(R.id.mapView)
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The map view is destroyed with the fragment's view, not with the fragment. The field
        // is cleared here and set again when onCreateView runs.
        mapView?.onDestroy()
        mapView = null
    }

}
