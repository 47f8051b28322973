/*
 * Converts string lists, lists of related, site and track feature entries, and a single audio
 * entry to JSON text with Gson, and reads them back. Each method builds its own Gson, so there is
 * no shared state and no required call order. Each reader gets its target Type from a private
 * TypeToken subclass, one per type.
 */
package app.model.json

import au.gov.belleren.dewlp.ffmv.jalvania.model.featuredetail.mapfeature.FeatureDetailMapFeatureAudio
import au.gov.belleren.dewlp.ffmv.jalvania.model.featuredetail.mapfeature.FeatureDetailMapFeatureRelated
import au.gov.belleren.dewlp.ffmv.jalvania.model.featuredetail.mapfeature.FeatureDetailMapFeatureSite
import au.gov.belleren.dewlp.ffmv.jalvania.model.featuredetail.mapfeature.FeatureDetailMapFeatureTrack
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

@Suppress("unused")
class FeatureDetailMapFeatureJson {
    // region List<String>
    private class StringListTypeToken : TypeToken<List<String>>()

    fun stringListToJson(value: List<String>?): String? {
        return Gson().toJson(value)
    }

    /**
     * A TypeToken subclass records its generic argument in its superclass signature, which
     * survives erasure. Without it Gson could not know the element type and would not build the
     * declared model class for list elements.
     */
    fun stringListFromJson(value: String?): List<String>? {
        return Gson().fromJson(value, StringListTypeToken().type)
    }
    // endregion

    // region List<FeatureDetailMapFeature*>
    private class RelatedListTypeToken : TypeToken<List<FeatureDetailMapFeatureRelated>>()
    private class SiteListTypeToken : TypeToken<List<FeatureDetailMapFeatureSite>>()
    private class TrackListTypeToken : TypeToken<List<FeatureDetailMapFeatureTrack>>()

    /**
     * Gson writes a null list as the text null, and reading null input or the text null returns
     * null, so a null value round-trips through each pair.
     */
    fun relatedListToJson(value: List<FeatureDetailMapFeatureRelated>?): String? {
        return Gson().toJson(value)
    }

    fun relatedListFromJson(value: String?): List<FeatureDetailMapFeatureRelated>? {
        return Gson().fromJson(value, RelatedListTypeToken().type)
    }

    fun siteListToJson(value: List<FeatureDetailMapFeatureSite>?): String? {
        return Gson().toJson(value)
    }

    fun siteListFromJson(value: String?): List<FeatureDetailMapFeatureSite>? {
        return Gson().fromJson(value, SiteListTypeToken().type)
    }

    fun trackListToJson(value: List<FeatureDetailMapFeatureTrack>?): String? {
        return Gson().toJson(value)
    }

    fun trackListFromJson(value: String?): List<FeatureDetailMapFeatureTrack>? {
        return Gson().fromJson(value, TrackListTypeToken().type)
    }
    // endregion

    // region FeatureDetailMapFeatureAudio
    private class AudioTypeToken : TypeToken<FeatureDetailMapFeatureAudio>()

    fun audioToJson(value: FeatureDetailMapFeatureAudio?): String? {
        return Gson().toJson(value)
    }

    fun audioFromJson(value: String?): FeatureDetailMapFeatureAudio? {
        return Gson().fromJson(value, AudioTypeToken().type)
    }
    // endregion
}
