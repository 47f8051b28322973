package au.gov.belleren.dewlp.ffmv.jalvania.models

import com.google.gson.annotations.SerializedName

/**
 * Registers or deregisters a device's push token with the portal.
 */
data class MteApiPostNotificationsManagePayload(
    @SerializedName("token") val token: String
)
