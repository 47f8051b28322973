package app.feedback

import k.c0
import retrofit2.d_2
import retrofit2.z.k_2
import retrofit2.z.n
import retrofit2.z.p
import retrofit2.z.r

/**
 * Retrofit service that sends multipart form parts to the given URL.
 */

interface FeedbackApiClient {

	/**
	 * The whole path comes from url, which is marked encoded so it is inserted as given.
	 */
	@k_2
	@n("{url}")
	fun postMultipart(
			@p data: List<c0.b_2>,
			@r(value = "url", encoded = true) url: String )
			: d_2<String>
}
