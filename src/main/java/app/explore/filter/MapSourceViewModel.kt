/*
 * Turns repository data and offline-region lists into map sources that the map can draw. It does
 * this for lines, map points, small features, relic POIs, track start sites, offline regions being
 * edited and existing offline regions. Each kind has its own MediatorLiveData, which a getter
 * exposes. When a new list arrives, an observer or emit method converts it to a GeoJSON-style
 * collection on the network executor. It then posts the result back with postValue. onInit wires
 * the five repository feeds and seeds the two offline-region sources. observeEditElements and
 * observeExistingRegions then attach the UI's own lists.
 */
package app.explore.filter

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import app.config.AppExecutors
import app.map.model.MapSourceType
import app.map.source.FeatureCollectionSource
import app.map.source.GeometryCollectionSource
import app.map.source.MapSource
import app.resource.access.JsonHelper
import app.viewmodel2.BaseViewModel
import au.gov.belleren.dewlp.ffmv.jalvania.backend.repository.LineRepository
import au.gov.belleren.dewlp.ffmv.jalvania.backend.repository.MapPointRepository
import au.gov.belleren.dewlp.ffmv.jalvania.backend.repository.RelicPoiRepository
import au.gov.belleren.dewlp.ffmv.jalvania.backend.repository.SmallFeatureRepository
import au.gov.belleren.dewlp.ffmv.jalvania.backend.repository.TrackStartSiteRepository
import au.gov.belleren.dewlp.ffmv.jalvania.model.line.Line
import au.gov.belleren.dewlp.ffmv.jalvania.model.mappoint.MapPoint
import au.gov.belleren.dewlp.ffmv.jalvania.model.offline.edit.EditOfflineRegionElement
import au.gov.belleren.dewlp.ffmv.jalvania.model.offline.existing.OfflineRegion
import au.gov.belleren.dewlp.ffmv.jalvania.model.offline.existing.SimpleOfflineRegionGeometry
import au.gov.belleren.dewlp.ffmv.jalvania.model.relicpoi.RelicPoi
import au.gov.belleren.dewlp.ffmv.jalvania.model.smallfeature.SmallFeature
import au.gov.belleren.dewlp.ffmv.jalvania.model.trackstartsite.TrackStartSite
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.explore.util.toFeatureCollection
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.explore.util.toGeometryCollection

/**
 * jsonHelper is passed to every toFeatureCollection and toGeometryCollection call, and
 * appExecutor.networkExecutor runs every conversion off the calling thread.
 */
class MapSourceViewModel(
    private val smallFeatureRepository: SmallFeatureRepository,
    private val relicPoiRepository: RelicPoiRepository,
    private val lineRepository: LineRepository,
    private val trackHeadTailRepository: MapPointRepository,
    private val trackStartSiteRepository: TrackStartSiteRepository,
    private val jsonHelper: JsonHelper,
    private val appExecutor: AppExecutors
) : BaseViewModel() {

    private val lineSource = MediatorLiveData<MapSource>()
    private val mapPointSource = MediatorLiveData<MapSource>()
    private val smallFeatureSource = MediatorLiveData<MapSource>()
    private val relicPoiSource = MediatorLiveData<MapSource>()
    private val trackStartSiteSource = MediatorLiveData<MapSource>()
    /**
     * Fed only through emitEditSource, both from onInit's seed and from observeEditElements.
     * existingSource below is fed the same way through emitExistingSource.
     */
    private val editSource = MediatorLiveData<MapSource>()
    private val existingSource = MediatorLiveData<MapSource>()


    /**
     * The repository feeds are attached here and not in the constructor, so the getters carry no
     * data until onInit has run.
     */
    override fun onInit(savedInstance: Bundle?, args: Bundle?, preState: Bundle?) {
        super.onInit(savedInstance, args, preState)

        lineSource.addSource(lineRepository.getSelectedLinesFromStorage(), LineSourceObserver())
        mapPointSource.addSource(trackHeadTailRepository.getMapPointsFromStorage(), MapPointSourceObserver())
        smallFeatureSource.addSource(smallFeatureRepository.getSmallFeaturesFromStorage(), SmallFeatureSourceObserver())
        relicPoiSource.addSource(relicPoiRepository.getRelicPoiItemsFromStorage(), RelicPoiSourceObserver())
        trackStartSiteSource.addSource(trackStartSiteRepository.getTrackStartSitesFromStorage(), TrackStartSiteSourceObserver())
        // Seeds both offline-region sources with empty collections, so their map layers have a
        // value before any region list is observed.
        emitEditSource(emptyList())

        emitExistingSource(emptyList())
    }

    /**
     * Conversion may be slow, so it runs on the executor. Because that is a background thread, the
     * result must go through postValue and not setValue. If several posts land before the main
     * thread runs, only the last value is delivered.
     */
    private fun emitEditSource(offlineRegionElements: List<EditOfflineRegionElement>) {
        appExecutor.networkExecutor.execute {
            val featureCollection = toFeatureCollection(jsonHelper, offlineRegionElements)
            editSource.postValue(FeatureCollectionSource(MapSourceType.EDIT_OFFLINE_REGION_SOURCE, featureCollection))
        }
    }

    private fun emitExistingSource(regions: List<OfflineRegion>) {
        appExecutor.networkExecutor.execute {
            // Each region's geometry coordinates is a list of point lists. Every inner list
            // becomes its own SimpleOfflineRegionGeometry, so two regions with one and three
            // entries yield four geometries, with no record of which region each came from.
            val geos = regions
                .flatMap { it.geometry.coordinates }
                .map { regionPoints ->
                    SimpleOfflineRegionGeometry().apply {
                        this.coordinates.addAll(regionPoints)
                    }
                }

            // Built as a geometry collection, unlike the edit source's feature collection, and
            // wrapped in GeometryCollectionSource to match.
            val featureCollection = toGeometryCollection(jsonHelper, geos)
            existingSource.postValue(
                GeometryCollectionSource(
                    MapSourceType.EXISTING_OFFLINE_REGION_SOURCE,
                    featureCollection
                )
            )
        }
    }

    /**
     * Null emissions are dropped, and an empty list still posts an empty collection. Each new list
     * replaces the whole edit source value, not just the changed elements.
     */
    fun observeEditElements(source: LiveData<List<EditOfflineRegionElement>>) {
        editSource.addSource(source) {
            it?.let { emitEditSource(it) }
        }
    }

    /**
     * Same rule as observeEditElements: nulls are skipped, and each list rebuilds the whole
     * existing-region collection.
     */
    fun observeExistingRegions(source: LiveData<List<OfflineRegion>>){
        existingSource.addSource(source){
            it?.let { emitExistingSource(it) }
        }
    }

    /**
     * Observing any of these getters is what activates the mediator and, through it, the
     * conversion pipeline behind it.
     */
    fun getEditSource(): MediatorLiveData<MapSource> {
        return editSource
    }

    fun getExistingSource(): MediatorLiveData<MapSource> {
        return existingSource
    }

    fun getLineSource(): MediatorLiveData<MapSource> {
        return lineSource
    }

    fun getMapPointSource(): MediatorLiveData<MapSource> {
        return mapPointSource
    }

    fun getRelicPoiSource(): MediatorLiveData<MapSource> {
        return relicPoiSource
    }

    fun getSmallFeatureSource(): MediatorLiveData<MapSource> {
        return smallFeatureSource
    }

    fun getTrackStartSiteSource(): MediatorLiveData<MapSource> {
        return trackStartSiteSource
    }

    /**
     * The five observer classes share one pattern. A null list is ignored. Otherwise a new task
     * captures that exact list and runs on the network executor, which posts the converted
     * collection to the matching mediator.
     */
    private inner class SmallFeatureSourceObserver : Observer<List<SmallFeature>> {
        override fun onChanged(smallFeatures: List<SmallFeature>?) {
            smallFeatures?.let {
                appExecutor.networkExecutor.execute(SmallFeatureSourceTask(it))
            }
        }

        /**
         * Holds its own copy of the list reference, so a later emission does not change what this
         * task converts.
         */
        private inner class SmallFeatureSourceTask(private val smallFeatures: List<SmallFeature>): Runnable {
            override fun run() {
                val featureCollection = toFeatureCollection(jsonHelper, smallFeatures)
                smallFeatureSource.postValue(FeatureCollectionSource(MapSourceType.SMALL_FEATURE_SOURCE, featureCollection))
            }
        }
    }

    private inner class RelicPoiSourceObserver : Observer<List<RelicPoi>> {
        override fun onChanged(relicPois: List<RelicPoi>?) {
            relicPois?.let {
                appExecutor.networkExecutor.execute(RelicPoiSourceTask(it))
            }
        }

        /**
         * Converts relic POIs and posts them tagged RELIC_POI_SOURCE to relicPoiSource.
         */
        private inner class RelicPoiSourceTask(private val relicPois: List<RelicPoi>) : Runnable {
            override fun run() {
                val featureCollection = toFeatureCollection(jsonHelper, relicPois)
                relicPoiSource.postValue(FeatureCollectionSource(MapSourceType.RELIC_POI_SOURCE, featureCollection))
            }
        }
    }

    private inner class LineSourceObserver : Observer<List<@JvmSuppressWildcards Line>> {
        override fun onChanged(lines: List<Line>?) {
            lines?.let {
                appExecutor.networkExecutor.execute(LineSourceTask(it))
            }
        }

        /**
         * Converts the selected lines and posts them tagged LINE_SOURCE.
         */
        private inner class LineSourceTask(private val lines: List<Line>) : Runnable {
            override fun run() {
                val featureCollection = toFeatureCollection(jsonHelper, lines)
                lineSource.postValue(FeatureCollectionSource(MapSourceType.LINE_SOURCE, featureCollection))
            }
        }
    }

    /**
     * Fed by trackStartSiteRepository through onInit. The task below tags its output
     * TRACK_START_SITE_SOURCE.
     */
    private inner class TrackStartSiteSourceObserver : Observer<List<@JvmSuppressWildcards TrackStartSite>> {
        override fun onChanged(trackStartSites: List<TrackStartSite>?) {
            trackStartSites?.let {
                appExecutor.networkExecutor.execute(TrackStartSiteSourceTask(it))
            }
        }

        private inner class TrackStartSiteSourceTask(private val trackStartSites: List<TrackStartSite>) : Runnable {
            override fun run() {
                val featureCollection = toFeatureCollection(jsonHelper, trackStartSites)
                trackStartSiteSource.postValue(FeatureCollectionSource(MapSourceType.TRACK_START_SITE_SOURCE, featureCollection))
            }
        }
    }

    /**
     * Fed by trackHeadTailRepository's map points, registered in onInit.
     */
    private inner class MapPointSourceObserver : Observer<List<@JvmSuppressWildcards MapPoint>> {
        override fun onChanged(mapPoints: List<MapPoint>?) {
            mapPoints?.let {
                appExecutor.networkExecutor.execute(MapPointSourceTask(it))
            }
        }

        /**
         * Converts the map points and posts them tagged MAP_POINT_SOURCE to mapPointSource.
         */
        private inner class MapPointSourceTask(private val mapPoints: List<MapPoint>) : Runnable {
            override fun run() {
                val featureCollection = toFeatureCollection(jsonHelper, mapPoints)
                mapPointSource.postValue(FeatureCollectionSource(MapSourceType.MAP_POINT_SOURCE, featureCollection))
            }
        }
    }
}
