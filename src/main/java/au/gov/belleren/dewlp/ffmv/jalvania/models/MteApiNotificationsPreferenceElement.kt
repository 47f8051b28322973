/*
 * Gson model of one notification preference. A preference points to its group through `parentId`
 * and is ordered by `orderId`, and `type` is read from the portal's type string.
 */
package au.gov.belleren.dewlp.ffmv.jalvania.models

import com.google.gson.annotations.SerializedName

/**
 * One notification preference as the portal sends it.
 */
data class MteApiNotificationsPreferenceElement(
    @SerializedName("id") val id: String,
    @SerializedName("parentId") val parentId: String? = null,
    @SerializedName("type") val type: Type = Type.GROUP,
    @SerializedName("orderId") val orderId: Int? = null,
    @SerializedName("isSubscribed") val isSubscribed: Boolean? = null,
    @SerializedName("label") val label: String = ""
) {
    /**
     * Gson maps the strings "Group", "Subscription" and "Global" to these constants; `value` holds
     * the same text for code that needs it.
     */
    enum class Type(val value: String) {
        @SerializedName("Group") GROUP("Group"),
        @SerializedName("Subscription") SUBSCRIPTION("Subscription"),
        @SerializedName("Global") GLOBAL("Global")
    }
}
