/*
 * Outcomes that RequestExecutor assigns to a Resource on each request path.
 */
package app.data.remote

enum class ResponseStatus {
    SUCCESS,
    NO_CONTENT,
    FAILED,
    NO_CONNECTION
}
