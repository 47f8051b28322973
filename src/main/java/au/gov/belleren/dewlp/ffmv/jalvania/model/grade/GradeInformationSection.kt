package au.gov.belleren.dewlp.ffmv.jalvania.model.grade

import com.google.gson.annotations.SerializedName

/**
 * One grade of an activity and what it means.
 */
class GradeInformationSection {
    @SerializedName("type")
    var type: String? = null

    @SerializedName("name")
    var name: String? = null

    @SerializedName("description")
    var description: String? = null
}
