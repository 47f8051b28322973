/*
 * Collects Tale objects from a results array, unlike the features-based lists, parsing each
 * element with a default Gson and dropping any that throw. Null or non-object input returns null,
 * and a missing results array returns an empty list.
 */
package app.deserializers

import au.gov.belleren.dewlp.ffmv.jalvania.model.tale.Tale
import app.util.safeAsJsonObject
import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

/**
 *  a api model deserializer that flattens results array into a Tale array
 */
class TaleListDeserializer : JsonDeserializer<ArrayList<Tale>> {

	override fun deserialize(element: JsonElement?, type: Type?, context: JsonDeserializationContext?): ArrayList<Tale>? {
		var tales: ArrayList<Tale>? = null
		if (element == null) {
			return tales
		}

		val aJsonObject = element.safeAsJsonObject() ?: return tales
		tales = ArrayList()
		val results = aJsonObject.getAsJsonArray("results") ?: return tales

		for (aRelictElement in results) {
			val item = aRelictElement.asJsonObject
			var tale: Tale? = null
			try {
				tale = Gson().fromJson(item, Tale::class.java)
			} catch (anException: Exception) {
			}
			if (tale != null) {
				tales.add(tale)
			}
		}
		return tales
	}
}
