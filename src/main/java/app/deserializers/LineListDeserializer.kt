/*
 * Collects Line objects from a features array, parsing each element with a default Gson and
 * silently skipping any that throw. Null or non-object input returns null. A missing features
 * array returns an empty list, because the list is created only after the object check passes.
 */
package app.deserializers

import au.gov.belleren.dewlp.ffmv.jalvania.model.line.Line
import app.util.safeAsJsonObject
import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

/**
 *  a api model deserializer that flattens features array into a Line array
 */
class LineListDeserializer : JsonDeserializer<ArrayList<Line>> {

	override fun deserialize(element: JsonElement?, type: Type?, context: JsonDeserializationContext?): ArrayList<Line>? {
		var lines: ArrayList<Line>? = null
		if (element == null) {
			return lines
		}
		val aJsonObject = element.safeAsJsonObject() ?: return lines
		lines = ArrayList()
		val results = aJsonObject.getAsJsonArray("features") ?: return lines
		for (aLine in results) {
			val item = aLine.asJsonObject
			var line: Line? = null
			try {
				line = Gson().fromJson(item, Line::class.java)
			} catch (e: Exception) {
			}

			val aParsedLine = line
			if (aParsedLine != null) {
				lines.add(aParsedLine)
			}
		}
		return lines
	}
}
