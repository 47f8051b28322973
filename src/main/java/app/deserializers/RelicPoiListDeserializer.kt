/*
 * Collects RelicPoi objects from a features array, parsing each with a default Gson and dropping
 * any that throw. Each kept item has its name, description and poiMeta properties passed through
 * emptyToNull before it is added. Null or non-object input returns null, and a missing features
 * array returns an empty list.
 */
package app.deserializers

import au.gov.belleren.dewlp.ffmv.jalvania.model.relicpoi.RelicPoi
import app.context.factory.emptyToNull
import app.util.safeAsJsonObject
import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

/**
 *  a api model deserializer that flattens features array into a RelicPoi array
 */
class RelicPoiListDeserializer : JsonDeserializer<ArrayList<RelicPoi>> {

	override fun deserialize(element: JsonElement?, type: Type?, context: JsonDeserializationContext?): ArrayList<RelicPoi>? {
		var relicPois: ArrayList<RelicPoi>? = null
		if (element == null) {
			return relicPois
		}
		val aJsonObject = element.safeAsJsonObject() ?: return relicPois
		relicPois = ArrayList()
		val results = aJsonObject.getAsJsonArray("features") ?: return relicPois
		for (aLineElement in results) {

			val item = aLineElement.asJsonObject
			var rawRelicPoi: RelicPoi? = null
			try {
				rawRelicPoi = Gson().fromJson(item, RelicPoi::class.java)
			} catch (e: Exception) {
			}

			if (rawRelicPoi != null) {
				// The result of emptyToNull is written back, so later code sees that value rather
				// than the raw parsed string.
				rawRelicPoi.properties.name = rawRelicPoi.properties.name.emptyToNull()
				rawRelicPoi.properties.description = rawRelicPoi.properties.description.emptyToNull()
				rawRelicPoi.properties.poiMeta = rawRelicPoi.properties.poiMeta.emptyToNull()
				relicPois.add(rawRelicPoi)
			}
		}
		return relicPois
	}

}
