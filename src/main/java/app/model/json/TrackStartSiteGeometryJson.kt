/*
 * Converts track-start-site geometry and activities, and line, map-point, relic POI and
 * small-feature geometries, to and from JSON text with Gson. Each to-and-from pair is independent
 * and builds its own Gson per call. The geometry readers bind directly to the concrete class. The
 * activities reader needs a TypeToken subclass so that Gson keeps List<TrackStartSiteActivities>
 * as the target type after erasure.
 */
package app.model.json

import au.gov.belleren.dewlp.ffmv.jalvania.model.line.LineGeometry
import au.gov.belleren.dewlp.ffmv.jalvania.model.mappoint.MapPointGeometry
import au.gov.belleren.dewlp.ffmv.jalvania.model.relicpoi.RelicPoiGeometry
import au.gov.belleren.dewlp.ffmv.jalvania.model.smallfeature.SmallFeatureGeometry
import au.gov.belleren.dewlp.ffmv.jalvania.model.trackstartsite.TrackStartSiteActivities
import au.gov.belleren.dewlp.ffmv.jalvania.model.trackstartsite.TrackStartSiteGeometry
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

@Suppress("unused")
class TrackStartSiteGeometryJson {
    // region TrackStartSiteGeometry
    fun trackStartSiteGeometryToJson(trackStartSiteGeometry: TrackStartSiteGeometry?): String? {
        // Gson writes a null geometry as the literal text null rather than returning a null
        // String.
        return Gson().toJson(trackStartSiteGeometry)
    }

    fun trackStartSiteGeometryFromJson(json: String?): TrackStartSiteGeometry {
        return Gson().fromJson(json, TrackStartSiteGeometry::class.java)
    }
    // endregion

    // region TrackStartSiteActivities
    private class ActivitiesListTypeToken : TypeToken<List<TrackStartSiteActivities>>()

    fun activitiesToJson(value: List<TrackStartSiteActivities>?): String? {
        return Gson().toJson(value)
    }

    fun activitiesFromJson(value: String?): List<TrackStartSiteActivities> {
        // The element type comes from ActivitiesListTypeToken. Without it, Gson would not build
        // TrackStartSiteActivities entries.
        return Gson().fromJson(value, ActivitiesListTypeToken().type)
    }
    // endregion

    // region LineGeometry
    fun lineGeometryToJson(value: LineGeometry?): String? {
        return Gson().toJson(value)
    }

    fun lineGeometryFromJson(value: String?): LineGeometry {
        // JSON members that match no field of LineGeometry are ignored by the default Gson.
        return Gson().fromJson(value, LineGeometry::class.java)
    }
    // endregion

    // region MapPointGeometry
    fun mapPointGeometryToJson(value: MapPointGeometry?): String? {
        return Gson().toJson(value)
    }

    fun mapPointGeometryFromJson(value: String?): MapPointGeometry {
        return Gson().fromJson(value, MapPointGeometry::class.java)
    }
    // endregion

    // region RelicPoiGeometry
    fun relicPoiGeometryToJson(value: RelicPoiGeometry?): String? {
        return Gson().toJson(value)
    }

    fun relicPoiGeometryFromJson(value: String?): RelicPoiGeometry {
        return Gson().fromJson(value, RelicPoiGeometry::class.java)
    }
    // endregion

    // region SmallFeatureGeometry
    fun smallFeatureGeometryToJson(value: SmallFeatureGeometry?): String? {
        return Gson().toJson(value)
    }

    fun smallFeatureGeometryFromJson(value: String?): SmallFeatureGeometry {
        return Gson().fromJson(value, SmallFeatureGeometry::class.java)
    }
    // endregion
}
