/*
 * Wraps Gson serialisation and asset reading. toJsonArray, fromJson and readAsset catch any
 * exception, log it and return null, so callers must handle null. toJson does not catch, so its
 * failures reach the caller.
 */
package app.resource.access

import android.content.Context
import android.util.Log
import com.google.gson.Gson
import com.google.gson.JsonArray
import java.lang.reflect.Type

class JsonHelper(private val context: Context, private val gson: Gson) {

    fun toJson(value: Any): String {
        return gson.toJson(value)
    }

    fun toJsonArray(value: List<*>): JsonArray? {
        return try {
            // asJsonArray throws if the tree is not an array; the catch turns that into null.
            gson.toJsonTree(value).asJsonArray
        } catch (e: Exception) {
            Log.e(JsonHelper::class.java.name, "Exception when parsing data: ${e.message} ${e.printStackTrace()}")

            null
        }
    }

    /**
     * T is not checked against type here, so a mismatch shows up later as a ClassCastException
     * where the result is used.
     */
    fun <T> fromJson(value: String, type: Type): T? {
        return try {
            gson.fromJson(value, type)
        } catch (e: Exception) {
            Log.e(JsonHelper::class.java.name, "Exception when parsing data: ${e.message} ${e.printStackTrace()}")

            null
        }
    }

    fun readAsset(fileName: String): String? {
        return try {
            // Reads the whole asset as UTF-8 text, and use closes the stream even when reading
            // fails.
            context.assets?.open(fileName)?.bufferedReader()?.use { it.readText() }
        } catch (e: Exception) {
            Log.e(JsonHelper::class.java.name, "Exception when parsing data: ${e.message} ${e.printStackTrace()}")

            null
        }
    }

}
