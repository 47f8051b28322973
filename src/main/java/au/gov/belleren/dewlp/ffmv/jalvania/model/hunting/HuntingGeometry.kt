/*
 * Builds a Gson-serialisable hunting geometry model from an API map feature geometry, keeping its
 * geometry type.
 */
package au.gov.belleren.dewlp.ffmv.jalvania.model.hunting

import au.gov.belleren.dewlp.ffmv.jalvania.models.GeometryType
import au.gov.belleren.dewlp.ffmv.jalvania.models.MteApiMapFeatureGeometry
import com.google.gson.annotations.SerializedName

class HuntingGeometry{
    companion object {

        fun create(geometry: MteApiMapFeatureGeometry): HuntingGeometry {
            val geometryModel = HuntingGeometry()
            // Only the type is carried over from the source geometry.
            geometryModel.type = geometry.type

            return geometryModel
        }

    }

    @SerializedName("type")
    var type: GeometryType? = null

}
