/*
 * Converts tale data to and from text. The related POI list and the related map feature go through
 * JSON with Gson, and the offline download state goes through its enum constant name.
 */
package app.model.json

import au.gov.belleren.dewlp.ffmv.jalvania.model.tale.TaleOfflineDownloadState
import au.gov.belleren.dewlp.ffmv.jalvania.model.tale.TaleRelatedMapFeature
import au.gov.belleren.dewlp.ffmv.jalvania.model.tale.TaleRelatedPoiFeature
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class TaleJson {
    private class PoiListTypeToken : TypeToken<List<TaleRelatedPoiFeature>>()

    private class MapFeatureTypeToken : TypeToken<TaleRelatedMapFeature>()

    fun poiListToJson(value: List<TaleRelatedPoiFeature>?): String? {
        return Gson().toJson(value)
    }

    fun poiListFromJson(value: String?): List<TaleRelatedPoiFeature> {
        // Null input yields an empty list rather than null, so callers need no null check.
        return Gson().fromJson(value, PoiListTypeToken().type) ?: emptyList()
    }

    fun mapFeatureToJson(value: TaleRelatedMapFeature?): String? {
        return Gson().toJson(value)
    }

    fun mapFeatureFromJson(value: String?): TaleRelatedMapFeature {
        return Gson().fromJson(value, MapFeatureTypeToken().type)
    }

    fun downloadStateToString(value: TaleOfflineDownloadState): String {
        return value.name
    }

    fun downloadStateFromString(value: String): TaleOfflineDownloadState {
        // Only names written by downloadStateToString are accepted. An unknown or differently
        // cased name makes valueOf throw IllegalArgumentException.
        return TaleOfflineDownloadState.valueOf(value)
    }
}
