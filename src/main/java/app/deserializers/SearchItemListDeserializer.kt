/*
 * Builds a SearchItem list in two passes over one response object. The first pass reads the
 * results array and keeps only parsed items whose featureType is place. The second reads the
 * meta.features array and turns each string into a bare SearchItem with that featureId and type
 * trackstartsite, so place items always come first. Null or non-object input returns null, and a
 * missing results array gives an empty list without reading meta.
 */
package app.deserializers

import au.gov.belleren.dewlp.ffmv.jalvania.model.search.SearchItem
import app.util.safeAsJsonArray
import app.util.safeAsJsonObject
import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

/**
 *  a api model deserializer that flattens results array into a SearchItem array
 */
class SearchItemListDeserializer : JsonDeserializer<ArrayList<SearchItem>> {

	@Override
	override fun deserialize(element: JsonElement?, type: Type?, context: JsonDeserializationContext?): ArrayList<SearchItem>? {
		var searchItems: ArrayList<SearchItem>? = null
		if (element == null) {
			return searchItems
		}
		val aJsonObject = element.safeAsJsonObject() ?: return searchItems
		searchItems = ArrayList()
		val results = aJsonObject.getAsJsonArray("results") ?: return searchItems
		for (aSearchElement in results) {
			var searchItem: SearchItem? = null
			try {
				val item = aSearchElement.asJsonObject
				searchItem = Gson().fromJson(item, SearchItem::class.java)
			} catch (e: Exception) {
			}

			if (searchItem != null) {
				if (searchItem.featureType == "place") {
					searchItems.add(searchItem)
				}
			}
		}

		// track start sites are listed by id under meta.features
		val theMetaData = aJsonObject.get("meta") ?: return searchItems
		val theMetaDataObject = theMetaData.safeAsJsonObject() ?: return searchItems
		val theFeatureObject = theMetaDataObject.get("features") ?: return searchItems
		val theFeatureArrayObject = theFeatureObject.safeAsJsonArray() ?: return searchItems

		// For example, results holding one place item and one item of another type, with
		// meta.features ["a","b"], yields three entries: the place item, then two trackstartsite
		// entries.
		for(trackFeature in theFeatureArrayObject){
			val entry = SearchItem();
			val trackFeatureObject = trackFeature.asString
			entry.featureId = trackFeatureObject
			entry.featureType = "trackstartsite"
			searchItems.add(entry)
		}

		return searchItems
	}

}
