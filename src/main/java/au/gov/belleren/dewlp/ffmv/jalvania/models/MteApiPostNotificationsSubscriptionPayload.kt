package au.gov.belleren.dewlp.ffmv.jalvania.models

import com.google.gson.annotations.SerializedName

/**
 * The topics and locations a device's push token is subscribed to.
 */
class MteApiPostNotificationsSubscriptionPayload(
    @SerializedName("token") val token: String,
    @SerializedName("topics") val topics: Array<String?>,
    @SerializedName("locations") val locations: Array<String?>
)
