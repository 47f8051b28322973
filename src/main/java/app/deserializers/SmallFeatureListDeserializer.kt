/*
 * Collects SmallFeature objects from a features array, parsing each element with a default Gson
 * and silently skipping any that throw. Null or non-object input returns null, while a missing
 * features array returns an empty list.
 */
package app.deserializers

import au.gov.belleren.dewlp.ffmv.jalvania.model.smallfeature.SmallFeature
import app.util.safeAsJsonObject
import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

/**
 *  a api model deserializer that flattens features array into a SmallFeature array
 */
class SmallFeatureListDeserializer : JsonDeserializer<ArrayList<SmallFeature>> {

	@Override
	override fun deserialize(element: JsonElement?, type: Type?, context: JsonDeserializationContext?): ArrayList<SmallFeature>? {
		var smallFeatures: ArrayList<SmallFeature>? = null
		if (element == null) {
			return smallFeatures
		}
		val aJsonObject = element.safeAsJsonObject() ?: return smallFeatures
		smallFeatures = ArrayList()
		val results = aJsonObject.getAsJsonArray("features") ?: return smallFeatures
		for (aSmallFeatureElement in results) {
			val item = aSmallFeatureElement.asJsonObject
			var smallFeature: SmallFeature? = null
			try {
				// The new Gson applies no registered adapters, so each item is mapped field by
				// field.
				smallFeature = Gson().fromJson(item, SmallFeature::class.java)
			} catch (anException: Exception) {
			}

			if (smallFeature != null) {
				smallFeatures.add(smallFeature)
			}
		}
		return smallFeatures
	}

}
