package au.gov.belleren.dewlp.ffmv.jalvania.backend.database.user.boundary

import au.gov.belleren.dewlp.ffmv.jalvania.backend.database.user.MteUserDatabase
import au.gov.belleren.dewlp.ffmv.jalvania.backend.database.user.dao.EmergencyLocationDao
import au.gov.belleren.dewlp.ffmv.jalvania.model.emergency.EmergencyLocation

class EmergencyLocationSingleAdapter(database: MteUserDatabase) :
    m.b.c_2<EmergencyLocation>() {
    private val dao: EmergencyLocationDao = database.emergencyLocationDao()

    /**
     * Null writes nothing and returns false; a location is inserted and true returned.
     */
    override fun e(request: m.d.b.c_2, location: EmergencyLocation?): Boolean {
        location?.let { item ->
            return true.also { dao.insertEmergencyLocation(item) }
        }

        return false
    }

    /**
     * Every other operation does nothing: false, or null for the read.
     */
    override fun b(request: m.d.b.c_2): Boolean = false

    override fun d(request: m.d.b.c_2): EmergencyLocation? = null

    override fun f(request: m.d.b.c_2, location: EmergencyLocation?): Boolean = false
}
