/*
 * Holds one track start site's properties as Gson reads and writes them. Each field is bound to
 * one JSON key. Where an `alternate` is listed, Gson accepts either the snake_case key or the
 * camelCase one when reading, but always writes the `value` name. Activity flags, difficulties and
 * `closed` are all kept as strings; only the bounds are numbers and `selectedByQuickFilter` a
 * Boolean.
 */
package au.gov.belleren.dewlp.ffmv.jalvania.model.trackstartsite

import com.google.gson.annotations.SerializedName

/**
 * The properties of a site; each is a column of trackstartsite_table.
 */
class TrackStartSiteProperties {
    /**
     * A JSON object with "id" or "featureId" fills this field. Written back out, the key is always
     * "id".
     */
    @SerializedName(value = "id", alternate = ["featureId"])
    var id: String? = null
    @SerializedName(value = "feature_type", alternate = ["featureType"])
    var featureType: String? = null
    @SerializedName(value = "activity_type", alternate = ["activityType"])
    var activityType: String? = null
    /**
     * The no-arg constructor runs this initializer, so a missing "activities" key leaves an empty
     * list. An explicit JSON null still stores null.
     */
    @SerializedName("activities")
    var activities: List<TrackStartSiteActivities>? = emptyList()
    @SerializedName(value = "track_grade", alternate = ["trackGrade"])
    var trackGrade: String? = null
    @SerializedName(value = "track_type", alternate = ["trackType"])
    var trackType: String? = null
    /**
     * Read from "is_closed" or "closed" and kept as the raw string, not parsed to a Boolean.
     */
    @SerializedName(value = "is_closed", alternate = ["closed"])
    var closed: String? = null
    /**
     * Each of the four bounds stays null when its key is absent, so a reader must check them
     * before use.
     */
    @SerializedName(value = "bounds_south", alternate = ["boundsSouth"])
    var boundsSouth: Double? = null
    @SerializedName(value = "bounds_north", alternate = ["boundsNorth"])
    var boundsNorth: Double? = null
    @SerializedName(value = "bounds_west", alternate = ["boundsWest"])
    var boundsWest: Double? = null
    @SerializedName(value = "bounds_east", alternate = ["boundsEast"])
    var boundsEast: Double? = null
    /**
     * Only the camelCase key is accepted here; there is no snake_case alternate.
     */
    @SerializedName("selectedByQuickFilter")
    var selectedByQuickFilter: Boolean? = null
    @SerializedName("name")
    var name: String? = null
    @SerializedName("description")
    var description: String? = null
    @SerializedName("featureImageUrl")
    var featureImageUrl: String? = null
    /**
     * From here on, each activity is a string flag, and most are paired with a difficulty string;
     * the keys are camelCase only.
     */
    @SerializedName("bushwalking")
    var bushwalking: String? = null
    /**
     * The property name's capitalisation differs from its JSON key; Gson matches on the key alone.
     */
    @SerializedName("bushwalkingDifficulty")
    var bushWalkingDifficulty: String? = null
    @SerializedName("bushwalkingDuration")
    var bushwalkingDuration: String? = null
    @SerializedName("mountainBiking")
    var mountainBiking: String? = null
    /**
     * Kotlin code reaches this value through the property name exactly as written, while the JSON
     * key is "mountainBikingDifficulty".
     */
    @SerializedName("mountainBikingDifficulty")
    var mountainBikinDifficulty: String? = null
    @SerializedName("fourWheelDriving")
    var fourWheelDriving: String? = null
    @SerializedName("fourWheelDrivingDifficulty")
    var fourWheelDrivingDifficulty: String? = null
    @SerializedName("trailBikeRiding")
    var trailBikeRiding: String? = null
    @SerializedName("trailBikeRidingDifficulty")
    var trailBikeRidingDifficulty: String? = null
    @SerializedName("horseRiding")
    var horseRiding: String? = null
    @SerializedName("horseRidingDifficulty")
    var horseRidingDifficulty: String? = null
    @SerializedName("scenicDriving")
    var scenicDriving: String? = null
    @SerializedName("scenicDrivingDifficulty")
    var scenicDrivingDifficulty: String? = null
    /**
     * Paddling, and the flags after it, have no paired difficulty field.
     */
    @SerializedName("paddling")
    var paddling: String? = null
    @SerializedName("poi")
    var poi: String? = null
    @SerializedName("bbq")
    var bbq: String? = null
    @SerializedName("smallCaravan")
    var smallCaravan: String? = null
    @SerializedName("camperTrailer")
    var camperTrailer: String? = null
    @SerializedName("camping")
    var camping: String? = null
    @SerializedName("fishing")
    var fishing: String? = null
    @SerializedName("fossicking")
    var fossicking: String? = null
    @SerializedName("hangGliding")
    var hangGliding: String? = null
    @SerializedName("heritage")
    var heritage: String? = null
    @SerializedName("picnicking")
    var picnicking: String? = null
    @SerializedName("rockClimbing")
    var rockClimbing: String? = null
    @SerializedName("treeViewing")
    var treeViewing: String? = null
    @SerializedName("trailBikeVisitorArea")
    var trailBikeVisitorArea: String? = null
    @SerializedName("wildlife")
    var wildlife: String? = null
    /**
     * Read from and written to "forTftt".
     */
    @SerializedName("forTftt")
    var forTFTT: String? = null
}
