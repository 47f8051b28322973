/*
 * Holds a hunting area in the shape Gson reads and writes, and builds one from a portal feature.
 * create copies the feature's type and its properties field by field into a new
 * HuntingAreaProperties. It also spreads the optional bbox into four bound values and turns each
 * species block into a HuntingAreaSpecies through species.
 */
package au.gov.belleren.dewlp.ffmv.jalvania.model.hunting

import au.gov.belleren.dewlp.ffmv.jalvania.models.MteApiMapFeature
import au.gov.belleren.dewlp.ffmv.jalvania.models.MteApiMapFeatureHuntingAreaSpecies
import com.google.gson.annotations.SerializedName

/**
 * A hunting area of the map, a row of hunting_area_table.
 */
class HuntingArea {
    /**
     * create never sets this, so an area built from a feature keeps id 0.
     */
    @SerializedName("id")
    var id: Int = 0
    @SerializedName("type")
    var type: String = ""
    /**
     * Defaults to true, so an area built by create, or read without this key, counts as selected.
     */
    @SerializedName("selectedByQuickFilter")
    var selectedByQuickFilter: Boolean = true
    @SerializedName("properties")
    var properties: HuntingAreaProperties = HuntingAreaProperties()

    companion object {
        /**
         * An area from a feature of the portal's list; its bounds come from the feature's bbox.
         */
        fun create(feature: MteApiMapFeature): HuntingArea = HuntingArea().apply {
            type = feature.type
            val source = feature.properties
            properties = HuntingAreaProperties().apply {
                featureId = source.featureId
                featureType = source.featureType
                closed = source.closed
                name = source.name
                landType = source.landType
                manager = source.manager
                locality = source.locality
                areaHa = source.areaHa
                // A feature without a bbox leaves all four bounds null.
                boundsEast = source.bbox?.boundsEast
                boundsNorth = source.bbox?.boundsNorth
                boundsWest = source.bbox?.boundsWest
                boundsSouth = source.bbox?.boundsSouth
                // Each species field is null when the feature has no block for that species.
                deerHog = species(source.deerHog)
                deerSambar = species(source.deerSambar)
                deerOther = species(source.deerOther)
                quail = species(source.quail)
                duck = species(source.duck)
                pest = species(source.pest)
            }
        }

        // Returns null for a null source. Otherwise it copies every flag one to one and keeps null
        // values as they are.
        private fun species(source: MteApiMapFeatureHuntingAreaSpecies?): HuntingAreaSpecies? = source?.let {
            HuntingAreaSpecies().apply {
                code = it.code
                permitted = it.permitted
                withinSeasonOnly = it.withinSeasonOnly
                stalking = it.stalking
                gundogs = it.gundogs
                gundogsFlushing = it.gundogsFlushing
                deerdogs = it.deerdogs
                hounds = it.hounds
                houndsWithinSeasonOnly = it.houndsWithinSeasonOnly
                dogsNotPermitted = it.dogsNotPermitted
                byBallotProcess = it.byBallotProcess
                checkWithAuthorities = it.checkWithAuthorities
                calp = it.calp
                calpFoxRabbitOnly = it.calpFoxRabbitOnly
                agLicenseLivestock = it.agLicenseLivestock
                agLicensePermission = it.agLicensePermission
                sgr = it.sgr
            }
        }
    }
}
