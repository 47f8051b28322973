/*
 * Lambda-implementable callback; MapLongPressListener calls it with true when a long press hits
 * features.
 */
package au.gov.belleren.dewlp.ffmv.jalvania.mapbox.view

fun interface ResizeModeListener {

    fun onResizeModeChanged(resizeMode: Boolean)
}
