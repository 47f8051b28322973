/*
 * Reads one FeatureDetailMapFeature from the object under result, then fills webLink and shareLink
 * from the top-level meta.links web and self values. Null or non-object input, a missing result
 * object or a parse failure returns null, so the caller's field ends up null.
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
 *  a api model deserializer that flattens result into a mapFeature
 */
class FeatureDetailMapFeatureDeserializer : JsonDeserializer<FeatureDetailMapFeature> {
	override fun deserialize(aJsonElement: JsonElement?, aType: Type?, aJsonDeserializationContext: JsonDeserializationContext?): FeatureDetailMapFeature? {
		if (aJsonElement == null) {
			return null
		}
		val aJsonObject = aJsonElement.safeAsJsonObject() ?: return null
		val results = aJsonObject.getAsJsonObject("result") ?: return null
		var aMapFeature: FeatureDetailMapFeature? = try {
			// A new Gson has no registered adapters, so parsing the inner object does not come
			// back into this deserializer.
			Gson().fromJson<FeatureDetailMapFeature>(results.asJsonObject, FeatureDetailMapFeature::class.java)
		} catch (anIllegalStateException: Exception) {
			return null
		}

		val metaElement = aJsonElement.asJsonObject.getAsJsonObject("meta")
		val linksElement = metaElement?.getAsJsonObject("links")
		if (linksElement != null) {
			aMapFeature!!.webLink = linksElement.get("web")?.asString
			aMapFeature!!.shareLink = linksElement.get("self")?.asString
		}
		return aMapFeature
	}
}
