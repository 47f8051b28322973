/*
 * Sends a repolizer Request as a multipart form POST through FeedbackApiClient and wraps the
 * outcome in a NetworkResponse. execute turns each request part that is a non-empty list of only
 * FilePart or only FormField into form-data parts. It then runs the call synchronously on the
 * calling thread and maps success, HTTP failure and IOException to SUCCESS, FAILED and
 * NETWORK_ERROR. readErrorBody supplies the body text for failed responses.
 */
package app.feedback

import app.feedback.model.FilePart
import app.feedback.model.FormField
import java.io.File
import java.io.IOException
import java.util.logging.Level
import java.util.logging.Logger
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody
import repolizer.Request
import repolizer.provider.webservice.NetworkResponse
import repolizer.provider.webservice.Webservice
import retrofit2.Response

class FeedbackRemoteRepository(private val feedbackApiClient: FeedbackApiClient) : Webservice() {

	override fun execute(aRequest: Request, aUrl: String): NetworkResponse {

		val anEndpointAddress = aUrl
		val aRequestBuilder: MultipartBody.Builder = MultipartBody.Builder()

		aRequestBuilder.setType(MultipartBody.FORM)

		// Parts that are not lists, empty lists, and lists mixing FilePart with FormField or other
		// types add nothing to the form.
		for (anObject: Any? in aRequest.parts) {
			if (anObject is List<*>) {
				if (anObject.isNotEmpty()){
					if (anObject.all { it is FilePart }) {
						for (aFilePart: FilePart in anObject as List<FilePart>) {
							// A FilePart with no path is skipped. Every file is sent as image/jpeg
							// under its own file name, whatever its real type.
							val aFilePartFileName: String = aFilePart.filePath ?: continue
							val aFile = File(aFilePartFileName)
							val theImageMediaType: MediaType? = MediaType.parse("image/jpeg")
							val aRequestBody: RequestBody = RequestBody.create(theImageMediaType, aFile)
							aRequestBuilder.addFormDataPart(aFilePart.partName, aFile.name, aRequestBody)
						}
					} else if (anObject.all { it is FormField }) {
						for (aFormField: FormField in anObject as List<FormField>) {
							aRequestBuilder.addFormDataPart(aFormField.name, aFormField.value)
						}
					}
				}
			}
		}

		return try {
			// OkHttp's build() throws IllegalStateException when no part was added, and the
			// IOException handler below does not catch it.
			val aMultipartRequestBody: MultipartBody = aRequestBuilder.build()
			val aCall: retrofit2.Call<String> = feedbackApiClient.postMultipart(aMultipartRequestBody.parts(), anEndpointAddress)

			val aResponse: Response<String> = aCall.execute()
			val aResponseBody: String? = when {
				aResponse.isSuccessful -> aResponse.body()
				else -> this.readErrorBody(aResponse)
			}
			val aResponseStatus: NetworkResponse.Status = when {
				aResponse.isSuccessful -> NetworkResponse.Status.SUCCESS
				else -> NetworkResponse.Status.FAILED
			}
			NetworkResponse(aResponseBody, aResponseStatus, anEndpointAddress, aResponse.code())

		} catch (anIOException: IOException) {
			// No HTTP status exists here, so code 0 is reported.
			NetworkResponse(null, NetworkResponse.Status.NETWORK_ERROR, anEndpointAddress, 0)

		}
	}

	/**
	 * Returns the error body text, or an empty string when there is no error body or reading it
	 * fails; a read failure is logged.
	 */
	private fun readErrorBody(aResponse: Response<String>): String {
		var anErrorResponseBody = ""
		try {
			val anErrorBody: ResponseBody? = aResponse.errorBody()
			if (anErrorBody != null) {
				anErrorResponseBody = anErrorBody.string()
			}
		} catch (anIOException: IOException) {
			val aLogger: Logger = Logger.getLogger("MTE")
			aLogger.log(Level.SEVERE, anIOException.message)
			anIOException.printStackTrace()
		}

		return anErrorResponseBody

	}
}
