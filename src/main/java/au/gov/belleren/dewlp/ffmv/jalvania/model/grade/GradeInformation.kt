package au.gov.belleren.dewlp.ffmv.jalvania.model.grade

import com.google.gson.annotations.SerializedName

/**
 * How one activity's tracks are graded, read from the bundled grade/grade_information.json.
 */
class GradeInformation {
    @SerializedName("type")
    var type: String? = null

    @SerializedName("name")
    var name: String? = null

    @SerializedName("headerText")
    var headerText: String? = null

    @SerializedName("sections")
    var sections: List<GradeInformationSection>? = null
}
