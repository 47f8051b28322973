/*
 * Runs the on-map editor for drawing offline download regions: taps, vertex drags and camera moves
 * arrive as writes to observable fields, and their listeners change a map of editable regions
 * keyed by id. After each change the regions are flattened into regionElements, which onInit hands
 * to mapSourceExploreViewModel for drawing. Each finished edit pushes a JSON snapshot of all
 * regions onto regionHistory; undo pops it and save passes the newest one to the download screen.
 * onInit must run first, since it registers every listener and the repository source. Saved
 * regions are cached all the time but only reach the drawn list once resetEvent opens the
 * regionsLoaded gate.
 */
package app.explore.filter

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.graphics.PointF
import android.os.Bundle
import android.os.Handler
import android.util.DisplayMetrics
import android.view.MenuItem
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.Observable
import androidx.databinding.ObservableField
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import app.click.ClickAction
import core.context.ContextProvider
import app.data.sync.AnalyticsLogger
import app.data.sync.DialogHelper
import app.data.sync.RegionBoundsHelper
import app.map.camera.LayerStyler
import app.nav.ScreenIntents
import app.nav.request.Navigator
import app.resource.access.JsonHelper
import app.resource.access.ResourceResolver
import app.util.safeAsInteger
import app.viewmodel2.BaseViewModel
import au.gov.belleren.dewlp.ffmv.jalvania.backend.repository.OfflineRegionRepository
import au.gov.belleren.dewlp.ffmv.jalvania.model.offline.edit.EditOfflineRegion
import au.gov.belleren.dewlp.ffmv.jalvania.model.offline.edit.EditOfflineRegionElement
import au.gov.belleren.dewlp.ffmv.jalvania.model.offline.existing.OfflineRegion
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.explore.util.MapPointHolder
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.explore.util.MapTapResult
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.explore.util.MapboxMapRef
import au.gov.belleren.ffm.mte.android.R
import com.google.gson.reflect.TypeToken
import com.mapbox.mapboxsdk.geometry.LatLngBounds
import com.mapbox.mapboxsdk.maps.MapboxMap
import java.util.ArrayList
import java.util.HashMap
import java.util.LinkedList
import app.util.safeAsString

/**
 * Although it is named as a fragment, it extends BaseViewModel and works through its lifecycle
 * hooks; targetService is only used inside saveEvent to open the download screen.
 */
class OfflineRegionCreateFragment(private val mapSourceExploreViewModel: MapSourceViewModel,
                                  private val layerExploreViewModel: LayerStyler,
                                  private val jsonHelper: JsonHelper,
                                  private val contextProvider: ContextProvider,
                                  private val offlineRegionRepository: OfflineRegionRepository,
                                  private val resourceAccessor: ResourceResolver,
                                  private val mapHelper: RegionBoundsHelper,
                                  private val alertHelper: DialogHelper,
                                  private val firebaseAnalyticsHelper: AnalyticsLogger,
                                  targetService: Navigator) : BaseViewModel() {

    /**
     * Create mode flag, set by boundsEvent, cleared by reset and kept across state save and
     * restore; handleCameraTarget treats null as neither on nor off.
     */
    @Suppress("unused")
    val createOfflineMode = ObservableField<Boolean>()
    /**
     * True while one vertex is selected for dragging; when it turns false, pointEditingListener
     * records the edit in history.
     */
    val pointEditing = ObservableField<Boolean>()
    /**
     * Every write here runs handleCameraTarget, which is the only place a pending bounds region is
     * added on first entry to create mode.
     */
    val cameraTarget = ObservableField<MapboxMapRef>()
    val pointFeatures = ObservableField<MapTapResult>()
    /**
     * Drag positions; they move the vertex chosen in featuresListener and are ignored while
     * nothing is selected.
     */
    val regionChange = ObservableField<MapPointHolder>()
    @Suppress("MemberVisibilityCanBePrivate")
    val regionElements = MutableLiveData<List<EditOfflineRegionElement>>()

    /**
     * Newest-first JSON snapshots; after each edit the head equals the current state, which
     * undoLastChange relies on.
     */
    private val regionHistory = LinkedList<String>()
    private var editOfflineRegionMap = HashMap<String, EditOfflineRegion>()
    /**
     * An empty id together with a type of -1 means no vertex is selected.
     */
    private var selectedRegionId = ""
    private var selectedPointType = -1
    private val offlineRegions = ArrayList<OfflineRegion>()
    private val offlineRegionsLiveData = MediatorLiveData<List<OfflineRegion>>()
    /**
     * While false, repository updates only refresh the offlineRegions cache and do not reach
     * offlineRegionsLiveData.
     */
    private var regionsLoaded = false

    /**
     * Bounds waiting to become a region; handleCameraTarget uses them once and then sets them to
     * null.
     */
    private var pendingBounds: LatLngBounds? = null

    @Suppress("unused")
    val resetEvent = object : ClickAction<Any?>() {
        override fun onClick(model: Any?) {
            regionsLoaded = true
            offlineRegionsLiveData.postValue(offlineRegions)
        }
    }

    @Suppress("unused")
    val boundsEvent = object : ClickAction<LatLngBounds>() {
        override fun onClick(model: LatLngBounds?) {
            pendingBounds = model
            if (createOfflineMode.get() != true) {
                createOfflineMode.set(true)
                showFirstUseHint()
            } else {
                handleCameraTarget()
            }
            firebaseAnalyticsHelper.logStartOfflineFunnel()
        }
    }

    @Suppress("unused")
    val saveEvent = object : ClickAction<Any?>() {
        override fun onClick(model: Any?) {
            if (editOfflineRegionMap.values.isNotEmpty()) {
                val estimatedArea = estimateArea(editOfflineRegionMap.values.toList())
                if (estimatedArea > 1.5E10) {
                    showRegionTooBigAlert(estimatedArea)
                } else {
                    targetService.execute(ScreenIntents.offlineDownloadScreen(regionHistory.first), requestCode = 18)
                }
                firebaseAnalyticsHelper.logSetOfflineRegion(estimatedArea)
            }
        }
    }

    override fun onMenuItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                true
            }
            R.id.undo -> {
                undoLastChange()
                true
            }
            else -> false
        }
    }

    /**
     * Serializes every current region, so each entry is a full snapshot, not a delta.
     */
    private fun pushRegionHistory() {
        val json = jsonHelper.toJson(editOfflineRegionMap.values)
        regionHistory.addFirst(json)
    }

    /**
     * Ids are built from the current count, so with two regions the new one is "region_3";
     * elements are refreshed before the snapshot is taken.
     */
    private fun addRegionAt(point: PointF, mapboxMap: MapboxMap, length: Float = 80f) {
        val regionId: String = "region_${editOfflineRegionMap.size + 1}"
        editOfflineRegionMap[regionId] = EditOfflineRegion(regionId, point, mapboxMap, length)
        refreshRegionElements()
        pushRegionHistory()
    }

    private fun addRegionForBounds(bounds: LatLngBounds) {
        val regionId = "region_${editOfflineRegionMap.size + 1}"
        editOfflineRegionMap[regionId] = EditOfflineRegion(regionId, bounds)

        refreshRegionElements()
        pushRegionHistory()
    }

    private fun estimateArea(offlineRegions: List<EditOfflineRegion>): Double {
        return mapHelper.totalArea(offlineRegions)
    }

    /**
     * Three cases. Pending bounds are added as a region. With no bounds in create mode, a square
     * is centred on the camera. Outside create mode, only the styling is changed. Nothing happens
     * without a map.
     */
    private fun handleCameraTarget(){
        val mapboxMap = cameraTarget.get()?.mapboxMap
        val context = contextProvider.context
        val bounds = pendingBounds
        if (mapboxMap != null && bounds != null && createOfflineMode.get() == true) {
            addRegionForBounds(bounds)
            pendingBounds = null
            layerExploreViewModel.styleExistingOfflineRegions(mapboxMap, true)
        } else if (mapboxMap != null && context != null && createOfflineMode.get() == true){
            val mDisplayMetrics = DisplayMetrics()
            (context as Activity).windowManager.defaultDisplay.getMetrics(mDisplayMetrics)
            val cameraTarget = mapboxMap.projection.visibleRegion.latLngBounds.center
            val screenPosition = mapboxMap.projection.toScreenLocation(cameraTarget)

            // With a screen 1080 px wide, size is 270, so the origin is 270 px up and left of the
            // camera centre and the side is 540 px, centring the square on the view.
            val size = mDisplayMetrics.widthPixels/4f
            addRegionAt(PointF(screenPosition.x - size, screenPosition.y - size), mapboxMap, mDisplayMetrics.widthPixels/2f)
            layerExploreViewModel.styleExistingOfflineRegions(mapboxMap, true)
        } else if (mapboxMap != null && createOfflineMode.get() == false) {
            layerExploreViewModel.styleExistingOfflineRegions(mapboxMap, false)
        }
    }

    private val pointEditingListener = object : Observable.OnPropertyChangedCallback() {
        // Runs on every change of pointEditing, but only a change to false with a known map
        // restyles, clears the selection so later drags are ignored, and records the edit.
        override fun onPropertyChanged(field: Observable?, propertyId: Int) {
            val mapboxMap: MapboxMap? = pointFeatures.get()?.mapboxMap
            if (pointEditing.get() == false && mapboxMap != null) {
                // We're done with point editing, we're back to editing the region.
                layerExploreViewModel.styleEditOfflineRegionPoints(mapboxMap)
                selectedRegionId = ""
                selectedPointType = -1
                // We've modified the region
                pushRegionHistory()
            }
        }
    }

    private val featuresListener = object : Observable.OnPropertyChangedCallback() {
        // A tap that hits no feature adds a default 80-unit box at the tap point. Otherwise the
        // tap selects the first feature whose point_type is not -1.
        override fun onPropertyChanged(field: Observable?, propertyId: Int) {
            val mapTap = pointFeatures.get() ?: return
            if (mapTap.features.isEmpty()) {
                // Add a new box.
                addRegionAt(mapTap.point, mapTap.mapboxMap)
            } else {
                // Look for a feature that is a vertex.
                var selectedPoint = mapTap.features.find {
                    // A feature with no point_type also passes this test, because null is not -1;
                    // the null check below then ignores the tap.
                    it.getProperty("point_type")?.safeAsInteger() != -1
                }
                if (selectedPoint == null) return
                val regionId = selectedPoint.getProperty("region_id")?.safeAsString()
                val pointType = selectedPoint.getProperty("point_type")?.safeAsInteger()
                if (regionId != null && pointType != null && pointType != -1) {
                    // We now enter point editing mode... (get first vertex type)
                    selectedRegionId = regionId
                    selectedPointType = pointType
                    pointEditing.set(true)
                    layerExploreViewModel.styleEditOfflineRegionPoints(mapTap.mapboxMap, regionId)
                }
            }
        }
    }

    private val regionChangeListener = object : Observable.OnPropertyChangedCallback() {
        // Moves the selected vertex of the selected region. No snapshot is pushed here, because a
        // drag fires many changes; the single snapshot comes when pointEditing turns false.
        override fun onPropertyChanged(field: Observable?, propertyId: Int) {
            val coordinateData = regionChange.get() ?: return
            if (selectedRegionId.isNotEmpty() && selectedPointType != -1) {
                editOfflineRegionMap[selectedRegionId]?.changeRegion(coordinateData.point,
                        selectedPointType, coordinateData.mapboxMap)
                refreshRegionElements()
            }
        }
    }

    private val cameraTargetListener = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(field: Observable?, propertyId: Int) {
            handleCameraTarget()
        }
    }

    override fun onRestoreState(bundle: Bundle?) {
        // With no bundle, create mode is restored as false.
        super.onRestoreState(bundle)
        createOfflineMode.set(bundle?.getBoolean(SAVED_CREATE_OFFLINE_MODE_KEY) ?: false)
    }

    override fun onSaveState(outState: Bundle) {
        super.onSaveState(outState)
        outState.putBoolean(SAVED_CREATE_OFFLINE_MODE_KEY, createOfflineMode.get() ?: false)
    }

    /**
     * Leaves create mode and drops every drawn region and all undo history. The empty list is set
     * synchronously, so this must run on the main thread.
     */
    fun reset() {
        createOfflineMode.set(false)
        regionHistory.clear()
        editOfflineRegionMap = HashMap()
        regionElements.value = ArrayList<EditOfflineRegionElement>()
    }

    /**
     * Closes the gate and posts an empty list; the cache keeps updating so resetEvent can show it
     * again.
     */
    fun clearRegionsSummary() {
        regionsLoaded = false
        offlineRegionsLiveData.postValue(ArrayList())
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        // Request code 18 is the one saveEvent uses to open the download screen. On result 19,
        // onBackPressed runs after a 250 ms delay on the current thread's looper, which leaves
        // create mode.
        return when {
            requestCode == 18 && resultCode == 19 -> {
                Handler().postDelayed({
                    onBackPressed()
                }, 250)
                true
            }
            else -> false
        }
    }

    /**
     * Consumes back only in create mode, where it resets the editor instead of navigating.
     */
    override fun onBackPressed(): Boolean {
        return if (createOfflineMode.get() == true) {
            reset()
            true
        } else {
            false
        }
    }

    /**
     * The history head is the current state, so undo drops it and rebuilds from the next entry.
     * With history [B, A], B is removed and A is loaded. With only one entry, the map ends empty.
     * If regions exist but there is no history, they are just cleared.
     */
    private fun undoLastChange() {
        if (editOfflineRegionMap.isNotEmpty() || regionHistory.isNotEmpty()) {
            editOfflineRegionMap.clear()
            val offlineRegions = if (regionHistory.isNotEmpty()) {
                regionHistory.removeFirst()
                if (regionHistory.isNotEmpty()) {
                    val json = regionHistory.peek() ?: ""
                    val type = object: TypeToken<List<EditOfflineRegion>>() {}.type
                    (jsonHelper.fromJson(json, type) ?: ArrayList<EditOfflineRegion>()) as List<EditOfflineRegion>
                } else {
                    ArrayList<EditOfflineRegion>()
                }
            } else {
                ArrayList<EditOfflineRegion>()
            }

            for (region in offlineRegions) {
                editOfflineRegionMap[region.regionId] = region
            }
            refreshRegionElements()
        }
    }

    /**
     * Each region expands into its own element list, and these are concatenated in the map's
     * iteration order.
     */
    private fun refreshRegionElements() {
        val list = ArrayList<EditOfflineRegionElement>()
        for (region in editOfflineRegionMap.values) {
            list.addAll(region.toList())
        }
        regionElements.value = list
    }

    /**
     * Hands both LiveData to the map source before setting values, then attaches the listeners.
     * The repository observer always refreshes the cache, but forwards the list only while
     * regionsLoaded is true.
     */
    override fun onInit(bundle: Bundle?, activityResult: Bundle?, extras: Bundle?) {
        super.onInit(bundle, activityResult, extras)
        mapSourceExploreViewModel.observeEditElements(regionElements)
        mapSourceExploreViewModel.observeExistingRegions(offlineRegionsLiveData)
        regionElements.value = emptyList()
        pointEditing.addOnPropertyChangedCallback(pointEditingListener)
        pointFeatures.addOnPropertyChangedCallback(featuresListener)
        regionChange.addOnPropertyChangedCallback(regionChangeListener)
        cameraTarget.addOnPropertyChangedCallback(cameraTargetListener)
        offlineRegionsLiveData.addSource(offlineRegionRepository.getOfflineRegions(), object : Observer<List<OfflineRegion>?> {
            override fun onChanged(value: List<OfflineRegion>?) {
                if (value != null) {
                    if (regionsLoaded) {
                        offlineRegionsLiveData.value = value
                    }
                    offlineRegions.clear()
                    offlineRegions.addAll(value)
                }
            }
        })
    }

    private fun showRegionTooBigAlert(size: Double) {
        // Converts the estimate into the unit the message shows, with no decimals; 1.5E10 becomes
        // "15000".
        val reduceArea = String.format("%.0f", size / 1000000)
        val regionMax = String.format("%.0f", 15000.0)
        val context = contextProvider.context
        // Without a context, no dialog is shown and the save is simply not started.
        if (context != null) {
            val dialog = AlertDialog.Builder(context).create()
            dialog.setTitle(resourceAccessor.getString(R.string.offline_create_region_too_big_alert_title))
            dialog.setMessage(resourceAccessor.getString(R.string.offline_create_region_too_big_alert_text, reduceArea, regionMax))
            dialog.setButton(DialogInterface.BUTTON_POSITIVE, resourceAccessor.getString(R.string.offline_create_region_too_big_alert_button), DismissClickListener)
            dialog.show()

            alertHelper.applyTypefaces(dialog)
        }
    }

    /**
     * The tip flag defaults to true and is written false before the alert shows, so the tip
     * appears at most once per preferences file; mode 0 is private mode.
     */
    private fun showFirstUseHint() {
        val activity = contextProvider.currentActivity() as? AppCompatActivity
        val bundle = activity?.getSharedPreferences("MteDefaultBundle", 0)
        val firstUse = bundle?.getBoolean("OFFLINE_CREATE_REGION_USER_TIP_BUNDLE_KEY", true) ?: true
        if (firstUse && activity != null) {
            bundle?.edit()?.putBoolean("OFFLINE_CREATE_REGION_USER_TIP_BUNDLE_KEY", false)?.apply()
            alertHelper.showAlert(R.string.offline_create_hint_alert_title, R.string.offline_create_hint_alert_text, R.string.offline_create_hint_alert_button)
        }
    }

    /**
     * Closes the too-big dialog without any other action.
     */
    private object DismissClickListener : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface, which: Int) {
            dialog.dismiss()
        }
    }

    companion object {
        /**
         * Bundle key holding the create mode flag between onSaveState and onRestoreState.
         */
        private const val SAVED_CREATE_OFFLINE_MODE_KEY = "SAVED_CREATE_OFFLINE_MODE_KEY"
    }
}
