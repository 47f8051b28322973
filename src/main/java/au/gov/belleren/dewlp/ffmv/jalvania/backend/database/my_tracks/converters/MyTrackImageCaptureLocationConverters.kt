/*
 * Converts track capture fields to and from storable values. Lists of strings, lists of LatLng and
 * a Point are turned into JSON text with Gson, and the record and sync states are turned into
 * their integer codes. Every from-method returns null for null input except intToRecordState,
 * which falls back to RECORD_TRACK_STOPPED.
 */
package au.gov.belleren.dewlp.ffmv.jalvania.backend.database.my_tracks.converters

import app.map.model.TrackRecordFeature
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.my_tracks.capture.TrackRecordState
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.mapbox.geojson.Point
import com.mapbox.mapboxsdk.geometry.LatLng

class MyTrackImageCaptureLocationConverters {
    /**
     * Gson writes a null list as the JSON text null rather than returning a null String.
     */
    fun toJsonStringList(list: List<String>?): String = Gson().toJson(list)

    fun toJsonLatLngList(list: List<LatLng>?): String = Gson().toJson(list)

    fun toJsonPoint(point: Point?): String = Gson().toJson(point)

    /**
     * The anonymous TypeToken keeps the element type, so Gson builds a list of String instead of
     * untyped values.
     */
    fun fromJsonStringList(json: String?): List<String>? =
        json?.let { Gson().fromJson(it, object : TypeToken<List<String>>() {}.type) }

    fun fromJsonLatLngList(json: String?): List<LatLng>? =
        json?.let { Gson().fromJson(it, object : TypeToken<List<LatLng>>() {}.type) }

    fun fromJsonPoint(json: String?): Point? = json?.let { Gson().fromJson(it, Point::class.java) }

    fun intToRecordState(value: Int?): TrackRecordState = value?.let { TrackRecordState.fromCode(it) }
        ?: TrackRecordState.RECORD_TRACK_STOPPED

    fun intToSyncState(value: Int?): TrackRecordFeature? = value?.let { TrackRecordFeature.findByCode(it) }

    fun syncStateToInt(state: TrackRecordFeature?): Int? = state?.code

    fun recordStateToInt(state: TrackRecordState?): Int? = state?.code
}
