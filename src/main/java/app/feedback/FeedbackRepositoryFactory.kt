package app.feedback

import au.gov.belleren.dewlp.ffmv.jalvania.backend.repository.FeedbackRepository
import java.lang.reflect.Type
import k.d0
import retrofit2.t
import retrofit2.y.a.k_2

/**
 * Builds the API client once, and every repository made here shares it.
 */
class FeedbackRepositoryFactory constructor(baseUrl: String, httpClient: d0? = null) : m.b.h.a<FeedbackRemoteRepository> {

	private val apiClient: FeedbackApiClient

	init {
		val retrofitBuilder = t.b_2()
		retrofitBuilder.b(baseUrl)
		retrofitBuilder.a(k_2.f())
		// A custom client is set only when one is given.
		httpClient?.let { retrofitBuilder.f(httpClient) }

		val retrofit: t = retrofitBuilder.d()
		apiClient = retrofit.b(FeedbackApiClient::class.java)
	}

	/**
	 * Answers only for FeedbackRepository, with a new instance on each call. Any other class gets
	 * null.
	 */
	override fun a(type: Type, repositoryClass: Class<*>, repolizer: m.a): FeedbackRemoteRepository? {
		return when (repositoryClass) {
			FeedbackRepository::class.java -> FeedbackRemoteRepository(apiClient)
			else -> null
		}
	}

}
