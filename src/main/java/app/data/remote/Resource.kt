/*
 * Result wrapper holding optional data and a status that defaults to FAILED.
 */
package app.data.remote

open class Resource<T>(
    val data: T? = null,
    message: String? = null,
    responseType: ResponseStatus = ResponseStatus.FAILED
)
{
    val status: ResponseStatus = responseType
}
