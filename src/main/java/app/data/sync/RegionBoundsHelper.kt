/*
 * Converts offline-region and map-feature geometry into Mapbox LatLngBounds boxes, and tests
 * whether features fall inside a box. Polygon coordinates arrive as GeoJSON-style nested lists
 * whose positions are [longitude, latitude]. getDownloadBounds widens a feature's area by a pixel
 * padding from resources, going through the map's current projection. The result therefore depends
 * on the camera at the moment of the call. totalArea adds up the per-ring boxes from
 * polygonBounds.
 */
package app.data.sync

import android.content.Context
import android.graphics.PointF
import app.map.model.FeatureKind
import au.gov.belleren.dewlp.ffmv.jalvania.model.featuredetail.mapfeature.FeatureDetailMapFeature
import au.gov.belleren.dewlp.ffmv.jalvania.model.offline.edit.EditOfflinePolygon
import au.gov.belleren.dewlp.ffmv.jalvania.model.offline.edit.EditOfflineRegion
import au.gov.belleren.dewlp.ffmv.jalvania.model.offline.existing.OfflineRegion
import au.gov.belleren.dewlp.ffmv.jalvania.model.trackstartsite.TrackStartSite
import au.gov.belleren.ffm.mte.android.R
import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.mapboxsdk.geometry.LatLngBounds
import com.mapbox.mapboxsdk.maps.MapboxMap

/**
 * The context is used only to read padding dimensions from resources.
 */
class RegionBoundsHelper(private val context: Context) {
    fun toLatLngBounds(offlineRegion: OfflineRegion): LatLngBounds {
        val list = mutableListOf<LatLng>()
        // Nesting is polygon, then ring, then position, and index 1 of a position is latitude. The
        // single box covers every position of every ring.
        offlineRegion.geometry.coordinates.forEach {
            it.forEach {
                it.forEach {
                    list.add(LatLng(it[1], it[0]))
                }
            }
        }

        return LatLngBounds.Builder().includes(list).build()
    }

    /**
     * Yields one box per ring, not per polygon, in input order. A polygon with an outer ring and
     * one hole adds two boxes.
     */
    fun polygonBounds(polygonList: List<EditOfflinePolygon>): List<LatLngBounds> {
        val list = mutableListOf<LatLngBounds>()
        polygonList.forEach {
            it.geometry.coordinates.forEach {
                val builder = LatLngBounds.Builder()
                it.forEach { builder.include(LatLng(it[1], it[0])) }
                list.add(builder.build())
            }
        }

        return list
    }

    /**
     * Each input polygon's list of rings becomes one polygon entry of a new region, so
     * toLatLngBounds on the result spans all the inputs.
     */
    fun combinePolygons(polygonList: List<EditOfflinePolygon>): OfflineRegion {
        val offlineRegion = OfflineRegion()
        polygonList.forEach {
            offlineRegion.geometry.coordinates.add(it.geometry.coordinates)
        }
        return offlineRegion
    }

    /**
     * Returns null when edges or coordinates are missing, or when the kind is neither a track
     * start point nor a site.
     */
    fun getDownloadBounds(mapboxMap: MapboxMap, trackStartSite: TrackStartSite): LatLngBounds? {
        when (FeatureKind.findByKey(trackStartSite.properties?.featureType)) {
            FeatureKind.TRACKSTARTPOINT -> {
                val north = trackStartSite.properties?.boundsNorth
                val east = trackStartSite.properties?.boundsEast
                val south = trackStartSite.properties?.boundsSouth
                val west = trackStartSite.properties?.boundsWest
                // A missing edge gives null rather than a partial box.
                if (north == null || west == null || south == null || east == null) return null
                val bounds = LatLngBounds.from(
                    north,
                    east,
                    south, west
                )
                // getDimension returns the value in pixels, so padding is applied in screen space.
                val padding =
                    context.resources.getDimension(R.dimen.offline_region_feature_detail_track_download_padding)
                val pointNorth = mapboxMap.projection.toScreenLocation(bounds.northWest)
                val pointSouth = mapboxMap.projection.toScreenLocation(bounds.northEast)
                val pointEast = mapboxMap.projection.toScreenLocation(bounds.southEast)
                val pointWest = mapboxMap.projection.toScreenLocation(bounds.southWest)
                // Screen y grows downward, so north corners subtract padding from y and west
                // corners subtract it from x. With padding 16, a corner at (200, 120) moves to
                // (184, 104).
                val adjustedNorthWest = PointF(
                    pointNorth.x - padding,
                    pointNorth.y - padding
                )
                val adjustedNorthEast = PointF(
                    pointSouth.x + padding,
                    pointSouth.y - padding
                )
                val adjustedSouthWest = PointF(
                    pointWest.x - padding,
                    pointWest.y + padding
                )
                val adjustedSouthEast = PointF(
                    pointEast.x + padding,
                    pointEast.y + padding
                )
                // Because the padding is fixed in pixels, it covers more degrees when the map is
                // zoomed out.
                val adjustedNorthWestLatLng = mapboxMap.projection.fromScreenLocation(adjustedNorthWest)
                val adjustedNorthEastLatLng = mapboxMap.projection.fromScreenLocation(adjustedNorthEast)
                val adjustedSouthWestLatLng = mapboxMap.projection.fromScreenLocation(adjustedSouthWest)
                val adjustedSouthEastLatLng = mapboxMap.projection.fromScreenLocation(adjustedSouthEast)

                // The builder keeps the smallest box holding all four projected corners.
                return LatLngBounds.Builder().include(adjustedNorthWestLatLng)
                    .include(adjustedNorthEastLatLng)
                    .include(adjustedSouthWestLatLng)
                    .include(adjustedSouthEastLatLng).build()
            }
            FeatureKind.SITE -> {
                val latitude = trackStartSite.geometry?.coordinates?.get(1)
                val longitude = trackStartSite.geometry?.coordinates?.get(0)
                if (latitude == null || longitude == null) return null
                val latLng = LatLng(latitude, longitude)
                val toScreenLocation = mapboxMap.projection.toScreenLocation(latLng)
                val siteDownloadSize =
                    context.resources.getDimension(R.dimen.offline_region_feature_detail_site_download_padding)
                // Builds a square with sides of twice siteDownloadSize pixels, centred on the
                // site. A site at (300, 400) with size 50 spans (250, 350) to (350, 450).
                val topLeft = PointF(
                    toScreenLocation.x - siteDownloadSize,
                    toScreenLocation.y - siteDownloadSize
                )
                val topRight = PointF(
                    toScreenLocation.x + siteDownloadSize,
                    toScreenLocation.y - siteDownloadSize
                )
                val bottomLeft = PointF(
                    toScreenLocation.x - siteDownloadSize,
                    toScreenLocation.y + siteDownloadSize
                )
                val bottomRight = PointF(
                    toScreenLocation.x + siteDownloadSize,
                    toScreenLocation.y + siteDownloadSize
                )

                val adjustedTopLeftLatLng = mapboxMap.projection.fromScreenLocation(topLeft)
                val adjustedTopRightLatLng = mapboxMap.projection.fromScreenLocation(topRight)
                val adjustedBottomLeftLatLng = mapboxMap.projection.fromScreenLocation(bottomLeft)
                val adjustedBottomRightLatLng = mapboxMap.projection.fromScreenLocation(bottomRight)

                return LatLngBounds.Builder().include(adjustedTopLeftLatLng).include(adjustedTopRightLatLng)
                    .include(adjustedBottomLeftLatLng).include(adjustedBottomRightLatLng).build()
            }
            else -> {}
        }

        // Reached for any other feature kind.
        return null
    }

    /**
     * Only initialised regions are counted. Each ring's bounding box adds width times height, with
     * both taken from distanceTo (metres). Overlapping boxes each add their full area.
     */
    fun totalArea(offlineRegions: List<EditOfflineRegion>): Double {
        val polygons = mutableListOf<EditOfflinePolygon>()
        offlineRegions.forEach {
            if (it.isInitialised)
                polygons.add(it.polygon)
        }

        var area = 0.0
        polygonBounds(polygons).forEach {
            // A box 2000 m wide and 1000 m tall adds 2,000,000.
            area += it.northWest.distanceTo(it.northEast) * it.northWest.distanceTo(it.southWest)
        }
        return area
    }

    fun containsFeature(
        featureDetail: FeatureDetailMapFeature,
        region: LatLngBounds
    ): Boolean {
        val latitude = featureDetail.latitude
        val longitude = featureDetail.longitude
        // A feature with no latitude or no longitude is never inside.
        if (latitude == null || longitude == null) return false
        return region.contains(LatLng(latitude, longitude))
    }

    fun isSiteInRegion(
        trackStartSite: TrackStartSite, region: LatLngBounds, isOnline: Boolean
    ): Boolean {
        val featureKind = FeatureKind.findByKey(trackStartSite.properties?.featureType)
        // When online, anything but a site is matched by its bounds (track start points only)
        if (isOnline && featureKind != FeatureKind.SITE) {
            if (featureKind == FeatureKind.TRACKSTARTPOINT) {
                val north = trackStartSite.properties?.boundsNorth
                val east = trackStartSite.properties?.boundsEast
                val south = trackStartSite.properties?.boundsSouth
                val west = trackStartSite.properties?.boundsWest
                if (north == null || west == null || south == null || east == null) return false
                val bounds = LatLngBounds.from(
                    north,
                    east,
                    south, west
                )
                // The whole stored box must lie inside the region, so a track that only partly
                // overlaps it gives false.
                return region.contains(bounds)
            }
            // While online, kinds other than sites and track start points never match.
            return false
        }
        // Offline, every kind is tested by its single point, and online only sites take this path.
        // Position index 1 is latitude.
        val latitude = trackStartSite.geometry?.coordinates?.get(1)
        val longitude = trackStartSite.geometry?.coordinates?.get(0)
        return if (latitude != null && longitude != null)
            region.contains(LatLng(latitude, longitude)) else false
    }
}
