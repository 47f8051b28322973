/*
 * Turns a response object's results array into an ArrayList of FeatureDetailMapFeature, parsing
 * each element with a default Gson and then copying that element's meta.links web and self values
 * into webLink and shareLink. Elements that fail to parse are dropped without failing the list.
 * Null input, non-object input or a missing results array all give an empty list.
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
class FeatureDetailMapFeatureArrayListDeserializer : JsonDeserializer<ArrayList<FeatureDetailMapFeature>> {

	override fun deserialize(aJsonElement: JsonElement?, aType: Type?, aJsonDeserializationContext: JsonDeserializationContext?): ArrayList<FeatureDetailMapFeature> {
		val aList = ArrayList<FeatureDetailMapFeature>()
		if (aJsonElement == null) {
			return aList
		}
		val aJsonObject = aJsonElement.safeAsJsonObject() ?: return aList
		val results = aJsonObject.getAsJsonArray("results") ?: return aList
		for (aJsonArrayItem in results) {
			// A new Gson carries none of the caller's registered adapters, so each item gets plain
			// field mapping. Any exception, including one from a non-object element, becomes null,
			// and that item is skipped.
			var aMapFeature: FeatureDetailMapFeature? = try {
				Gson().fromJson(aJsonArrayItem.asJsonObject, FeatureDetailMapFeature::class.java)
			} catch (anIllegalStateException: Exception) {
				null
			}

			if (aMapFeature != null) {
				val aJsonData = aJsonArrayItem.asJsonObject
				val aMetaElement = aJsonData.getAsJsonObject("meta")
				val aLinkElement = aMetaElement?.getAsJsonObject("links")
				if (aLinkElement != null) {
					aMapFeature.webLink = aLinkElement.get("web")?.asString
					val aShareLinkElement = aLinkElement.get("self")
					aMapFeature.shareLink = aShareLinkElement?.asString
				}
				aList.add(aMapFeature)

			}
		}
		return aList
	}
}
