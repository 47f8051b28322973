/*
 * Tells a NETWORK_GET whether to fetch even when cached data exists.
 */
package app.data.remote

enum class RefreshType {
    REFRESH_NEEDED,
    NO_REFRESH_NEEDED
}
