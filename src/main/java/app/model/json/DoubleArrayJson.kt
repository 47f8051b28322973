/*
 * Converts an array of Doubles to and from JSON text with a new Gson per call. The TypeToken keeps
 * the Array<Double> type for reading.
 */
package app.model.json

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

@Suppress("unused")
class DoubleArrayJson {
    private class DoubleArrayTypeToken : TypeToken<Array<Double>>()

    fun doubleArrayToJson(value: Array<Double>?): String? {
        return Gson().toJson(value)
    }

    fun doubleArrayFromJson(value: String?): Array<Double>? {
        return Gson().fromJson(value, DoubleArrayTypeToken().type)
    }
}
