/*
 * Builds a List of FeatureDetailMapFeature from the results array, parsing each element with a
 * default Gson and setting only shareLink, from a meta.links self value. Null input, non-object
 * input or a missing results array gives an empty list. A single element that cannot be parsed
 * makes the whole call return null.
 */
package app.deserializers

import au.gov.belleren.dewlp.ffmv.jalvania.model.featuredetail.mapfeature.FeatureDetailMapFeature
import app.util.safeAsJsonObject
import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

/**
 *  a api model deserializer that flattens results array into a mapFeature array
 */
class FeatureDetailMapFeatureListDeserializer : JsonDeserializer<List<FeatureDetailMapFeature>> {

	@Override
	override fun deserialize(aJsonElement: JsonElement?, aType: Type?, aJsonDeserializationContext: JsonDeserializationContext?): List<FeatureDetailMapFeature>? {
		val aList = ArrayList<FeatureDetailMapFeature>()
		if (aJsonElement == null) {
			return aList
		}
		val aJsonObject = aJsonElement.safeAsJsonObject() ?: return aList
		val results = aJsonObject.getAsJsonArray("results") ?: return aList
		for (aJsonArrayItem in results) {
			val aMapFeature: FeatureDetailMapFeature = try {
				Gson().fromJson(aJsonArrayItem.asJsonObject, FeatureDetailMapFeature::class.java)
			} catch (anIllegalStateException: Exception) {
				// Returning here discards the items already collected in aList, unlike the
				// ArrayList variant, which skips bad items.
				return null
			}

			val metaElement = aJsonElement.asJsonObject.getAsJsonObject("meta")
			val linksElement = metaElement?.getAsJsonObject("links")
			if (linksElement != null) {
				val theShareLinkElement = linksElement.get("self")
				aMapFeature.shareLink = theShareLinkElement?.asString
			}
			aList.add(aMapFeature)
		}
		return aList
	}
}
