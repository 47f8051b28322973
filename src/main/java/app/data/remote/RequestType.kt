/*
 * Chooses RequestExecutor's path: a cache-only read, a cache-aware fetch, or a direct network
 * call.
 */
package app.data.remote

enum class RequestType {
    NETWORK_GET,
    NETWORK_CUD,
    DATA
}
