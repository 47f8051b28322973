/*
 * Drives a feature detail sheet. selectFeature records the chosen id, detaches any earlier
 * repository source from contentItem, and then either posts a lite preview at once or subscribes
 * to the matching repository's LiveData. Each subscription posts a preview only when the first
 * returned row matches the current featureId, so results for a replaced or cleared selection are
 * dropped. postContent updates contentItem and contentType together and adjusts statusCode.
 * featureSelector navigates according to contentType, and dismiss or a back press detaches the
 * source and clears featureId and title.
 */
package app.explore.filter

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.click.ClickAction
import app.data.sync.ExploreItem
import app.map.filter.ContentKind
import app.map.filter.ContentLevel
import app.map.filter.FeatureContentType
import app.map.filter.FilterType
import app.map.filter.LiteMarkerType
import app.map.model.FeatureType
import app.map.preview.HuntingAreaPreviewItem
import app.map.preview.LitePreviewItem
import app.map.preview.RelicPoiPreviewItem
import app.map.preview.TrackStartSitePreviewItem
import app.nav.ScreenIntents
import app.nav.request.Navigator
import app.resource.access.ResourceResolver
import app.viewmodel2.BaseViewModel
import au.gov.belleren.dewlp.ffmv.jalvania.backend.repository.HuntingAreaRepository
import au.gov.belleren.dewlp.ffmv.jalvania.backend.repository.RelicPoiRepository
import au.gov.belleren.dewlp.ffmv.jalvania.backend.repository.TrackStartSiteRepository
import au.gov.belleren.dewlp.ffmv.jalvania.model.hunting.HuntingArea
import au.gov.belleren.dewlp.ffmv.jalvania.model.relicpoi.RelicPoi
import au.gov.belleren.dewlp.ffmv.jalvania.model.trackstartsite.TrackStartSite
import com.google.android.material.bottomsheet.BottomSheetBehavior

/**
 * View model for Feature Detail.
 */

class FeatureDetailViewModel(private val trackStartSiteRepository: TrackStartSiteRepository
                                  , private val relicPoiRepository: RelicPoiRepository
                                  , private val huntingAreaRepository: HuntingAreaRepository
                                  , targetService: Navigator
                                  , private val resourceAccessor: ResourceResolver) : BaseViewModel() {

    /**
     * Holds the requested feature id if any.
     */
    var featureId: String? = null
        /**
         * Set only by selectFeature and reset by clearFeatureId. Null means no feature is open,
         * which makes onBackPressed return false.
         */
        private set

    /**
     * Holds the currently active content.
     */
    val contentItem = MediatorLiveData<ExploreItem>()

    /**
     * holds the updated status code.
     */
    val statusCode = MutableLiveData<Int>()

    /**
     * holds the updated content type.
     */
    val contentType = MutableLiveData<ContentKind>()

    /**
     * holds the activities category if any.
     */
    val title = MediatorLiveData<String>()

    /**
     * The GeoJSON of the feature last picked on the map, for the debug inspect page.
     */
    val currentFeatureItemJson = MutableLiveData<String>()

    /**
     * holds the current filter to pass onto the map screen.
     */
    var filter = FilterType.ALL_FEATURES

    /**
     * The LiveData currently added as a source of contentItem, kept so it can be removed before
     * the next load or on dismiss. It is typed with a star, so each loader casts it back to its
     * list type.
     */
    private var currentSource: LiveData<*>? = null

    /**
     * A statusCode of STATUS_SHOW_MORE (3) is left unchanged. Any other value, including null,
     * becomes STATUS_EMPTY (-1).
     */
    private fun postContent(contentItem: ExploreItem, contentType: ContentKind) {
        this.contentItem.value = contentItem
        this.contentType.value = contentType
        if (statusCode.value != STATUS_SHOW_MORE)
            statusCode.value = STATUS_EMPTY
    }

    private fun loadTrackStartSite(featureId: String) {

        // Serves track start points as well as track lines, partial tracks, sites and partial
        // sites.
        currentSource = trackStartSiteRepository.getTrackStartSiteByFeatureId(featureId)

        // The observer runs on every repository emission. A null or empty list posts nothing, and
        // only the first row is read.
        contentItem.addSource(currentSource as LiveData<List<TrackStartSite>>, { item: List<TrackStartSite>? ->

            if (item?.isNotEmpty() == true) {
                val properties = item[0].properties

                // Compares against the property, not the parameter, so a row for an id other than
                // the current selection posts nothing.
                if (properties != null && this.featureId == properties.id)
                    postContent(TrackStartSitePreviewItem(properties, resourceAccessor),
                            ContentKind.FULL_CONTENT)

            }
        })
    }

    private fun loadRelicPoi(featureId: String) {

        currentSource = relicPoiRepository.getRelicPoiByFeatureId(featureId)

        // Relic content is posted as FULL_CONTENT, so a later click routes to the map screen with
        // the current filter.
        contentItem.addSource(currentSource as LiveData<List<RelicPoi>>, { item: List<RelicPoi>? ->
            if (item?.isNotEmpty() == true) {
                val menuBuilder = item[0].properties

                if (this.featureId == menuBuilder.id) {
                    postContent(RelicPoiPreviewItem(menuBuilder), ContentKind.FULL_CONTENT)
                }
            }
        })
    }

    private fun loadHuntingArea(featureId : String)
    {
        currentSource = huntingAreaRepository.getHuntingAreasByFeatureId(featureId)

        contentItem.addSource(currentSource as LiveData<List<HuntingArea>>, { item ->

            if (item?.isNotEmpty() == true) {
                val menuBuilder = item[0]

                // Hunting areas are matched on properties.featureId and posted as
                // HUNTING_AREA_CONTENT, which routes clicks to the hunting area screen.
                if (this.featureId == menuBuilder.properties.featureId) {
                    postContent(HuntingAreaPreviewItem(resourceAccessor, menuBuilder), ContentKind.HUNTING_AREA_CONTENT)
                }
            }
        })
    }

    /**
     * Lite content needs no repository. The key is resolved to a FeatureType and mapped to a
     * LiteMarkerType, then posted synchronously. A null key, or a type that maps to
     * LiteMarkerType.NONE, posts nothing and leaves contentItem at its previous value.
     */
    private fun openLiteFeature(featureKey: String?) {

        if (featureId != null && featureKey != null) {
            val featureType = FeatureType.findByKey(featureKey)

            val builder = LiteMarkerType.fromMarkerType(featureType)

            if (builder != LiteMarkerType.NONE) {

                postContent(LitePreviewItem(builder), ContentKind.LITE_CONTENT)
            }
        }
    }

    val featureSelector = object : ClickAction<String>() {

        override fun getClickDelay(): Long {

            // The click delay equals the platform's medium animation duration, in milliseconds.
            return resourceAccessor.getInteger(android.R.integer.config_mediumAnimTime).toLong()
        }

        // A click is runnable only when its value equals the current featureId, so clicks carrying
        // a stale or cleared id are refused.
        override fun canExecuteClick(value: String?): Boolean {
            return featureId == value
        }

        override fun onClick(value: String?) {

            val id : String? = value as? String

            if (null != id) {

                // LITE_CONTENT triggers no navigation. FULL_CONTENT passes the name of the current
                // filter on to the map screen.
                if(contentType.value == ContentKind.FULL_CONTENT) {
                    targetService.execute(ScreenIntents.featureDetailMapFeatureWithQfbScreen(id, filter.filterName))
                }else if (contentType.value == ContentKind.HUNTING_AREA_CONTENT) {
                    targetService.execute(ScreenIntents.featureDetailHuntingAreaScreen(id))
                }
            }
        }
    }

    /**
     * Dismiss the fragment with the [dismissResponseCode].
     *
     * @param dismissResponseCode the response code, [STATUS_RETURNING] by default.
     */
    fun dismiss(dismissResponseCode: Int = STATUS_RETURNING) {
        val status = statusCode.value
        // A null status stays null and a hidden status is never overwritten; any other status is
        // replaced.
        if (status != null && status != BottomSheetBehavior.STATE_HIDDEN) {
            // Defaults to STATUS_RETURNING (-2).
            statusCode.value = dismissResponseCode
        }

        // Removing the source stops later repository emissions from posting into contentItem after
        // dismissal.
        currentSource?.let {
            contentItem.removeSource(it)
            currentSource = null
        }

        // With featureId null, back presses are no longer handled here, and lite selection
        // requires a new selectFeature call.
        clearFeatureId()
    }

    fun clearFeatureId() {

        featureId = null
        // Only title is reset. contentItem and contentType keep their last values.
        title.value = null
    }

    /**
     * The back press is consumed only while a feature is open. In that case dismiss runs with
     * STATUS_RETURNING.
     */
    override fun onBackPressed(): Boolean {
        var handled = true

        if (featureId != null) {
            dismiss()
        } else {
            handled = false
        }

        return handled
    }

    /**
     * A feature type whose contentLevel is NONE is ignored entirely, so featureId, the source and
     * the content stay as they were.
     */
    fun selectFeature(featureId: String, featureType: FeatureContentType, contentSlug: String?) {
        if (featureType.contentLevel != ContentLevel.NONE) {

            // This must be assigned before any loader runs, because openLiteFeature requires a
            // non-null featureId and the loader callbacks compare rows against it.
            this.featureId = featureId

            // Detach the previous feature's source so only the latest one feeds contentItem.
            currentSource?.let {
                contentItem.removeSource(it)
                currentSource = null
            }

            when(featureType.contentLevel) {

                ContentLevel.LITE -> when (featureType) {
                    FeatureContentType.HUT -> {
                        // HUT resolves its own feature type key, while ASSET uses contentSlug,
                        // which may be null. Other lite types post nothing.
                        openLiteFeature(featureType.featureType.key)
                    }
                    FeatureContentType.ASSET -> {
                        openLiteFeature(contentSlug)
                    }
                    else -> {

                    }
                }

                ContentLevel.FULL -> when (featureType) {
                    FeatureContentType.TRACKSTARTPOINT -> {
                        loadTrackStartSite(featureId)
                    }
                    // These geometry variants are looked up by the same feature id in the track
                    // start site repository.
                    FeatureContentType.TRACKLINE,
                    FeatureContentType.TRACK_PARTIAL,
                    FeatureContentType.SITE,
                    FeatureContentType.SITE_PARTIAL-> {
                        loadTrackStartSite(featureId)
                    }
                    FeatureContentType.RELIC -> {
                        loadRelicPoi(featureId)
                    }
                    FeatureContentType.HUNTING_AREA -> {
                        loadHuntingArea(featureId)
                    }
                    else -> {

                    }
                }
                else -> {

                }
            }
        }
    }

    /**
     * statusCode holds these codes alongside bottom sheet states such as
     * BottomSheetBehavior.STATE_HIDDEN, which dismiss checks before overwriting.
     */
    companion object Defaults {

        /**
         * Keep the current status.
         */
        const val STATUS_EMPTY = -1

        /**
         * keep the current status due to orientation change.
         */
        const val STATUS_RETURNING = -2

        /**
         * User selected to view more.
         */
        const val STATUS_SHOW_MORE = 3

        /**
         * User cancelled the dialog.
         */
        const val STATUS_CANCELLED = -3
    }
}
