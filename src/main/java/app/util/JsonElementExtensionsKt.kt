/*
 * Each function has the same shape: it starts from null and tries the Gson getter. On
 * ClassCastException or IllegalStateException it logs the message and keeps null. Exceptions of
 * any other type are not caught and reach the caller.
 */
package app.util

import android.util.Log
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject

/**
 * Functions related to converting the [com.google.gson.JsonElement] class into different Classes,
 * which can result in exceptions. These methods surround the conversion with try / catch blocks to
 * log the exception.
 *
 */

fun JsonElement.safeAsString() : String? {
    // Null stays the result when the getter throws, so callers must handle null rather than
    // receive a default value.
    var stringValue: String? = null
    try {
        stringValue = this.asString
    } catch (e: ClassCastException) {
        // Log.e needs a non-null message, so an exception without one logs an empty string.
        Log.e("JsonElementExtension", e.message ?: "")
    } catch (e: IllegalStateException) {
        Log.e("JsonElementExtension", e.message ?: "")
    }

    return stringValue
}

fun JsonElement.safeAsJsonObject() : JsonObject? {
    var jsonObjectValue : JsonObject? = null
    try {
        // Gson throws IllegalStateException unless the element is a JSON object, so any other
        // element yields null here.
        jsonObjectValue = this.asJsonObject
    } catch (e: ClassCastException) {
        Log.e("JsonElementExtension", e.message ?: "")
    } catch (e: IllegalStateException) {
        Log.e("JsonElementExtension", e.message ?: "")
    }

    return jsonObjectValue
}

fun JsonElement.safeAsJsonArray() : JsonArray? {
    var jsonArrayValue : JsonArray? = null
    try {
        jsonArrayValue = this.asJsonArray
    } catch (e: ClassCastException) {
        Log.e("JsonElementExtension", e.message ?: "")
    } catch (e: IllegalStateException) {
        Log.e("JsonElementExtension", e.message ?: "")
    }

    return jsonArrayValue
}

/**
 * Returns Int? so that a failed read gives null rather than zero.
 */
fun JsonElement.safeAsInteger() : Int? {
    var intValue : Int? = null
    try {
        intValue = this.asInt
    } catch (e: ClassCastException) {
        Log.e("JsonElementExtension", e.message ?: "")
    } catch (e: IllegalStateException) {
        Log.e("JsonElementExtension", e.message ?: "")
    }

    return intValue
}

fun JsonElement.safeAsDouble() : Double? {
    var doubleValue : Double? = null
    try {
        doubleValue = this.asDouble
    } catch (e: ClassCastException) {
        Log.e("JsonElementExtension", e.message ?: "")
    } catch (e: IllegalStateException) {
        Log.e("JsonElementExtension", e.message ?: "")
    }

    return doubleValue
}

fun JsonElement.safeAsBoolean() : Boolean? {
    var booleanValue : Boolean? = null
    try {
        booleanValue = this.asBoolean
    } catch (e: ClassCastException) {
        Log.e("JsonElementExtension", e.message ?: "")
    } catch (e: IllegalStateException) {
        Log.e("JsonElementExtension", e.message ?: "")
    }

    return booleanValue
}
