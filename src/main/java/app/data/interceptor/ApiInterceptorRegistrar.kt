package app.data.interceptor

import au.gov.belleren.dewlp.ffmv.jalvania.infrastructure.HttpClientProvider
import k.a0
import k.i0

/**
 * Registers the app's HTTP interceptors when it is constructed.
 */
class ApiInterceptorRegistrar
{
    /**
     * Adds the API key and API version headers to every request.
     */
    object ApiKeyInterceptor : a0
    {
        override fun a(chain: a0.a): i0
        {
            val builder = chain.j().g()
            builder.a("X-Api-Key", "YOUR_API_KEY")
            builder.a("X-Api-Version", "1.0")
            return chain.e(builder.b())
        }
    }

    // Constructing an instance is what registers the interceptor. Each new instance adds it again.
    init
    {
        HttpClientProvider.httpClientBuilder()
            .a(ApiKeyInterceptor)
    }
}
