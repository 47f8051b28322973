/*
 * Writes an OfflineRegionGeometry to JSON with a fresh Gson and reads it back by binding straight
 * to that class. No TypeToken is needed because the type has no generic arguments.
 */
package app.model.json

import au.gov.belleren.dewlp.ffmv.jalvania.model.offline.existing.OfflineRegionGeometry
import com.google.gson.Gson

@Suppress("unused")
class OfflineRegionGeometryJson {
    // region OfflineRegionGeometry
    fun offlineRegionToJson(offlineRegionGeometry: OfflineRegionGeometry?): String? {
        return Gson().toJson(offlineRegionGeometry)
    }

    fun offlineRegionFromJson(json: String?): OfflineRegionGeometry {
        return Gson().fromJson(json, OfflineRegionGeometry::class.java)
    }
    // endregion
}
