package au.gov.belleren.dewlp.ffmv.jalvania.models

import com.google.gson.annotations.SerializedName

/**
 * The notification preferences of one kind as the portal sends them.
 */
data class MteApiNotificationsPreferencesResponse(
    @SerializedName("results") val results: List<MteApiNotificationsPreferenceElement> = emptyList()
)
