/*
 * Keeps the preview panel and the selected feature id in step. selectByIndex and selectById each
 * find an item in the panel's relatedPoiItemsLiveData and then pass it to select. select updates
 * the panel's page position and taleId, and posts the id. showPoiOnMap hands the styling of a POI
 * on the map to the parent's mapInteraction.
 */
package au.gov.belleren.dewlp.ffmv.jalvania.ui.page.tales.detail.feature

import androidx.lifecycle.MutableLiveData
import app.map.model.FeatureKind
import app.ui.tale.items.PanelItem
import app.viewmodel2.BaseViewModel
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.tales.detail.viewmodel.TalesDetailViewModel
import com.mapbox.mapboxsdk.maps.MapboxMap

// File: PreviewPanelFeatureViewModel.kt
// Description: ViewModel that displays a highlighted feature on the preview panel
class PreviewPanelFeatureViewModel(
    private val parentViewModel: TalesDetailViewModel
) : BaseViewModel() {
    /**
     * JvmName exposes this getter to Java and data binding as getSelectedPoiId.
     */
    @get:JvmName("getSelectedPoiId")
    val selectedFeatureId = MutableLiveData<String>()

    fun selectByIndex(previewPanelViewModel: PreviewPanelViewModel, positionInList: Int) {
        val list: List<PanelItem>? = previewPanelViewModel.relatedPoiItemsLiveData.value

        // If the list has not loaded yet, or the position is past its end, nothing is selected.
        if (list == null || positionInList > list.size - 1)
            return

        // The item id is passed through toInt() so the selected id is an integer string; an item
        // with a null id is skipped.
        list[positionInList].id?.let { itemId ->
            select(previewPanelViewModel, itemId.toInt().toString(), positionInList)
        }
    }

    fun selectById(previewPanelViewModel: PreviewPanelViewModel, featureId: String) {
        // Compares each item's id as a string with featureId and selects the first match; if
        // nothing matches, the state stays unchanged.
        previewPanelViewModel.relatedPoiItemsLiveData.value?.forEachIndexed { index, i ->
            if (i.id.toString() == featureId) {
                select(previewPanelViewModel, featureId, index)
                return
            }
        }
    }

    fun select(previewPanelViewModel: PreviewPanelViewModel, featureId: String, positionInList: Int) {
        // Sets the page position and the panel's taleId before the id is posted to observers.
        previewPanelViewModel.pageState.set(positionInList)
        previewPanelViewModel.taleId = featureId
        selectedFeatureId.postValue(featureId)
    }

    fun showPoiOnMap(mapBoxMap: MapboxMap, featureId: String) {
        parentViewModel.mapInteraction.styleSelectedFeature(mapBoxMap, featureId, FeatureKind.POI)
    }
}
