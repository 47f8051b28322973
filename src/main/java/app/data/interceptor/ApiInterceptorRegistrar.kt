package app.data.interceptor

import au.gov.belleren.dewlp.ffmv.jalvania.infrastructure.HttpClientProvider
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Registers the app's HTTP interceptors when it is constructed.
 */
class ApiInterceptorRegistrar
{
    /**
     * Adds the API key and API version headers to every request.
     */
    object ApiKeyInterceptor : Interceptor
    {
        override fun intercept(chain: Interceptor.Chain): Response
        {
            val builder = chain.request().newBuilder()
            builder.addHeader("X-Api-Key", "YOUR_API_KEY")
            builder.addHeader("X-Api-Version", "1.0")
            return chain.proceed(builder.build())
        }
    }

    // Constructing an instance is what registers the interceptor, once: a second one would send
    // each header twice.
    init
    {
        val interceptors = HttpClientProvider.httpClientBuilder().interceptors()
        if (ApiKeyInterceptor !in interceptors) interceptors.add(ApiKeyInterceptor)
    }
}
