package app.feedback

import okhttp3.MultipartBody
import retrofit2.Call
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path

/**
 * Retrofit service that sends multipart form parts to the given URL.
 */

interface FeedbackApiClient {

	/**
	 * The whole path comes from url, which is marked encoded so it is inserted as given.
	 */
	@Multipart
	@POST("{url}")
	fun postMultipart(
			@Part data: List<MultipartBody.Part>,
			@Path(value = "url", encoded = true) url: String )
			: Call<String>
}
