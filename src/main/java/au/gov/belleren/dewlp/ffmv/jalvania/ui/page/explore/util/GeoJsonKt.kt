/*
 * Converts lists into Mapbox GeoJSON collections by wrapping them in the app's own collection
 * model, serializing that with JsonHelper and parsing the text with the Mapbox fromJson factory.
 */
package au.gov.belleren.dewlp.ffmv.jalvania.ui.page.explore.util

import app.resource.access.JsonHelper
import com.mapbox.geojson.FeatureCollection
import com.mapbox.geojson.GeometryCollection

fun toFeatureCollection(jsonHelper: JsonHelper, list: List<*>): FeatureCollection {
    val featureCollection = au.gov.belleren.dewlp.ffmv.jalvania.model.FeatureCollection()
    // The result holds only what survives this JSON round trip, so each list element must
    // serialize to GeoJSON the Mapbox parser accepts.
    featureCollection.features = jsonHelper.toJsonArray(list)
    return FeatureCollection.fromJson(jsonHelper.toJson(featureCollection))
}

fun toGeometryCollection(jsonHelper: JsonHelper, list: List<*>): GeometryCollection {
    val featureCollection = au.gov.belleren.dewlp.ffmv.jalvania.model.GeometryCollection()
    featureCollection.geometries = jsonHelper.toJsonArray(list)
    return GeometryCollection.fromJson(jsonHelper.toJson(featureCollection))
}
