package au.gov.belleren.dewlp.ffmv.jalvania.infrastructure

import okhttp3.OkHttpClient

/**
 * The one client setup the portal clients are built from; interceptors added here apply to every
 * client built afterwards.
 */
object HttpClientProvider {
    private val builder = OkHttpClient.Builder()

    fun httpClientBuilder(): OkHttpClient.Builder = builder
}
