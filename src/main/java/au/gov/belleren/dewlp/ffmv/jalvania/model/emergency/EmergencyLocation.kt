package au.gov.belleren.dewlp.ffmv.jalvania.model.emergency

/**
 * A position the user saved on the emergency page, a row of emergency_location_table.
 */
class EmergencyLocation {
    var id: Int = 0
    var savedTime: Long = 0
    var latitude: String = ""
    var longitude: String = ""
}
