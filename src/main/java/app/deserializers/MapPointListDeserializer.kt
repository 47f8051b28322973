/*
 * Collects MapPoint objects from a features array, parsing each element with a default Gson. An
 * element that throws during parsing is left out, and the rest are still kept.
 */
package app.deserializers

import au.gov.belleren.dewlp.ffmv.jalvania.model.mappoint.MapPoint
import app.util.safeAsJsonObject
import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

/**
 *  a api model deserializer that flattens features array into a MapPoint array
 */
class MapPointListDeserializer : JsonDeserializer<ArrayList<MapPoint>> {
	override fun deserialize(element: JsonElement?, type: Type?, context: JsonDeserializationContext?): ArrayList<MapPoint>? {
		var mapPoints: ArrayList<MapPoint>? = null
		if (element == null) {
			return mapPoints
		}

		val aJsonObject = element.safeAsJsonObject() ?: return mapPoints

		// Creating the list here separates the two empty cases. Null or non-object input returns
		// null before this point, while a missing features array after it returns an empty list.
		mapPoints = ArrayList()
		val results = aJsonObject.getAsJsonArray("features") ?: return mapPoints

		for (aMapPointElement in results) {
			val item = aMapPointElement.asJsonObject
			var mapPoint: MapPoint? = null
			try {
				mapPoint = Gson().fromJson(item, MapPoint::class.java)
			} catch (anException: Exception) {
			}
			if (mapPoint != null) {
				mapPoints.add(mapPoint)
			}
		}
		return mapPoints
	}
}
