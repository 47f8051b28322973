/*
 * Turns an object whose "features" array holds track and site features into a list of
 * TrackStartSite models, as a Gson deserializer. A fresh default Gson binds each feature to
 * TrackStartSite, and then its properties are tidied in place. Name and description go through
 * emptyToNull, the six activity difficulties through orUngraded, and the bushwalking duration
 * through orNoDuration. Features of kind SITE also get their four bounds from the raw geometry in
 * the feature's JSON, not from the bound model. Features that Gson cannot bind are left out, and
 * the rest keep their order.
 */
package app.deserializers

import app.context.factory.emptyToNull
import app.context.factory.orNoDuration
import app.context.factory.orUngraded
import app.map.model.FeatureKind
import app.util.safeAsDouble
import app.util.safeAsJsonArray
import app.util.safeAsJsonObject
import au.gov.belleren.dewlp.ffmv.jalvania.model.trackstartsite.TrackStartSite
import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

class TrackStartSiteDeserializer : JsonDeserializer<ArrayList<TrackStartSite>> {
    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): ArrayList<TrackStartSite>? {
        if (json == null) {
            return null
        }
        // A top-level element that is not an object falls through to the final return of null. An
        // object with no "features" member gives an empty list.
        json.safeAsJsonObject()?.let {
            val result = ArrayList<TrackStartSite>()
            it.getAsJsonArray("features")?.forEach { jsonElement ->
                val jsonObject = jsonElement.asJsonObject
                var trackStartSite: TrackStartSite? = null
                try {
                    // A plain Gson has no adapters registered, so this deserializer is not
                    // re-entered. If binding throws, trackStartSite stays null and the feature is
                    // skipped.
                    trackStartSite = Gson().fromJson(jsonObject, TrackStartSite::class.java)
                } catch (e: Exception) {
                    // swallow
                }

                trackStartSite?.let { site ->
                    site.properties?.name = site.properties?.name.emptyToNull()
                    site.properties?.description = site.properties?.description.emptyToNull()
                    site.properties?.bushWalkingDifficulty = site.properties?.bushWalkingDifficulty.orUngraded()
                    site.properties?.fourWheelDrivingDifficulty = site.properties?.fourWheelDrivingDifficulty.orUngraded()
                    site.properties?.horseRidingDifficulty = site.properties?.horseRidingDifficulty.orUngraded()
                    site.properties?.mountainBikinDifficulty = site.properties?.mountainBikinDifficulty.orUngraded()
                    site.properties?.scenicDrivingDifficulty = site.properties?.scenicDrivingDifficulty.orUngraded()
                    site.properties?.trailBikeRidingDifficulty = site.properties?.trailBikeRidingDifficulty.orUngraded()
                    site.properties?.bushwalkingDuration = site.properties?.bushwalkingDuration.orNoDuration()

                    // A site's geometry is a single point; its coordinates are used for all four bounds.
                    if (FeatureKind.findByKey(site.properties?.featureType) == FeatureKind.SITE) {
                        jsonObject?.getAsJsonObject("geometry")?.get("coordinates")?.safeAsJsonArray()?.let { coordinates ->
                            if (coordinates.size() > 0) {
                                // Index 1 is read as latitude and index 0 as longitude. For
                                // coordinates [144.96, -37.81], north and south become -37.81 and
                                // east and west become 144.96.
                                site.properties?.boundsNorth = coordinates.get(1)?.safeAsDouble()
                                site.properties?.boundsEast = coordinates.get(0)?.safeAsDouble()
                                site.properties?.boundsSouth = coordinates.get(1)?.safeAsDouble()
                                site.properties?.boundsWest = coordinates.get(0)?.safeAsDouble()
                            }
                        }
                    }

                    result.add(site)
                }
            }
            return result
        }

        return null
    }
}
