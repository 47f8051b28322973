/*
 * Turns map clicks into POI selections on the parent tale view. Map click contexts are written
 * into features. The callback registered in onInit then takes the first clicked feature. If that
 * feature is a POI whose id differs from the panel's current taleId, the callback asks the
 * parent's mapHelper to select it. Values set before onInit runs produce no selection.
 */
package au.gov.belleren.dewlp.ffmv.jalvania.ui.page.tales.detail.feature

import android.os.Bundle
import androidx.databinding.Observable
import androidx.databinding.ObservableField
import app.map.model.FeatureKind
import app.map.preview.MapClickContext
import app.util.safeAsString
import app.viewmodel2.BaseViewModel
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.tales.detail.viewmodel.TalesDetailViewModel
import com.mapbox.geojson.Feature

// File: PoiSelectionViewModel.kt
// Description: ViewModel that selects the poi clicked on the map
class PoiSelectionViewModel(
    private val parentViewModel: TalesDetailViewModel
) : BaseViewModel() {
    /**
     * Written by the map click handling; each new value triggers featureClickListener.
     */
    val features = ObservableField<MapClickContext>()

    private val featureClickListener = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            val mapClickContext = features.get()
            // Null or empty clicks are ignored, and when several features overlap only the first
            // one is used.
            if (mapClickContext != null && !mapClickContext.features.isEmpty()) {
                selectPoi(mapClickContext.features[0])
            }
        }
    }

    override fun onInit(resourceBundle: Bundle?, savedInstanceState: Bundle?, argumentsBundle: Bundle?) {
        super.onInit(resourceBundle, savedInstanceState, argumentsBundle)

        features.addOnPropertyChangedCallback(featureClickListener)
    }

    private fun selectPoi(feature: Feature) {
        // A feature with no id property becomes "-1".
        val poiId = feature.getProperty("id")?.safeAsString() ?: "-1"

        // Check if same POI is selected?
        if (poiId != parentViewModel.panelController.taleId) {
            // A missing feature_type is looked up with an empty key; only a POI result leads to a
            // selection.
            val featureKind = FeatureKind.findByKey(feature.getProperty("feature_type")?.safeAsString() ?: "")

            if (featureKind == FeatureKind.POI)
                parentViewModel.mapHelper.selectById(parentViewModel.panelController, poiId)
        }
    }
}
