/*
 * Creates the feedback web service for repolizer. The Retrofit client is built once in init from
 * the base URL and an optional OkHttpClient, and every FeedbackRemoteRepository that create makes
 * shares that one FeedbackApiClient. Any repository class other than FeedbackRepository gets null.
 */
package app.feedback

import au.gov.belleren.dewlp.ffmv.jalvania.backend.repository.FeedbackRepository
import java.lang.reflect.Type
import okhttp3.OkHttpClient
import repolizer.MapDataSource
import repolizer.SourceFactory
import retrofit2.Retrofit
import retrofit2.converter.scalars.ScalarsConverterFactory

class FeedbackRepositoryFactory constructor(baseUrl: String, httpClient: OkHttpClient? = null) : SourceFactory<FeedbackRemoteRepository> {

	private val apiClient: FeedbackApiClient

	init {
		val retrofitBuilder = Retrofit.Builder()
		retrofitBuilder.baseUrl(baseUrl)
		// The scalars converter lets Call<String> return the raw response text.
		retrofitBuilder.addConverterFactory(ScalarsConverterFactory.create())
		httpClient?.let { retrofitBuilder.client(httpClient) }

		val retrofit: Retrofit = retrofitBuilder.build()
		apiClient = retrofit.create(FeedbackApiClient::class.java)
	}

	override fun create(type: Type, repositoryClass: Class<*>, repolizer: MapDataSource): FeedbackRemoteRepository? {
		return when (repositoryClass) {
			FeedbackRepository::class.java -> FeedbackRemoteRepository(apiClient)
			else -> null
		}
	}

}
