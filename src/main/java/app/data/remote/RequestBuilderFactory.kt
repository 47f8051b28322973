package app.data.remote

import app.resource.access.ConnectivityChecker

/**
 * Creates [RequestBuilder] instances pre-wired with the given [ConnectivityChecker].
 */
class RequestBuilderFactory(
    private val connectivityHelper: ConnectivityChecker
) {
    /**
     * Each call returns a fresh builder tied to the given repository's lock.
     */
    fun <T> create(repository: ScopedRequest): RequestBuilder<T> {
        return RequestBuilder(repository, connectivityHelper)
    }
}
