package app.feedback

import app.feedback.model.FilePart
import app.feedback.model.FormField
import java.io.File
import java.io.IOException
import java.util.logging.Level
import java.util.logging.Logger
import k.b0
import k.c0
import k.h0
import k.j0
import m.b.d_2
import m.d.d.f_2
import retrofit2.s

/**
 * Turns the request's list arguments into a multipart post and maps the outcome to a result
 * status.
 */
class FeedbackRemoteRepository(private val feedbackApiClient: FeedbackApiClient) : d_2() {

	override fun a(aRequest: f_2, aResponseType: m.d.g.a<*>?): m.d.h.a {

		val anEndpointAddress = aRequest.n()
		val aRequestBuilder: c0.a = c0.a()

		aRequestBuilder.f(c0.f)

		// A list is sent only if it is non-empty and made wholly of FilePart or wholly of
		// FormField. Other arguments and mixed lists are ignored.
		for (anObject: Any? in aRequest.r()) {
			if (anObject is List<*>) {
				if (anObject.isNotEmpty()){
					if (anObject.all { it is FilePart }) {
						for (aFilePart: FilePart in anObject as List<FilePart>) {
							// A part with no file path is skipped.
							val aFilePartFileName: String = aFilePart.filePath ?: continue
							val aFile = File(aFilePartFileName)
							// Every file is labelled image/jpeg, whatever its contents.
							val theImageMediaType: b0? = b0.d("image/jpeg")
							val aRequestBody: h0 = h0.c(theImageMediaType, aFile)
							aRequestBuilder.b(aFilePart.partName, aFile.name, aRequestBody)
						}
					} else if (anObject.all { it is FormField }) {
						for (aFormField: FormField in anObject as List<FormField>) {
							aRequestBuilder.a(aFormField.name, aFormField.value)
						}
					}
				}
			}
		}

		return try {
			val aMultipartRequestBody: c0 = aRequestBuilder.e()
			// The same address is used as the request path and returned in the result.
			val aCall: retrofit2.d_2<String> = feedbackApiClient.postMultipart(aMultipartRequestBody.l(), aRequest.n())

			val aResponse: s<String> = aCall.g()
			// The same check picks both the body and the status, so a FAILED result carries the
			// error body text.
			val aResponseBody: String? = when {
				aResponse.e() -> aResponse.a()
				else -> this.readErrorBody(aResponse)
			}
			val aResponseStatus: m.d.h.b_2 = when {
				aResponse.e() -> m.d.h.b_2.SUCCESS
				else -> m.d.h.b_2.FAILED
			}
			m.d.h.a(aResponseBody, aResponseStatus, anEndpointAddress, aResponse.b())

		} catch (anIOException: IOException) {
			// A transport failure gives NETWORK_ERROR, no body, and 0 in place of aResponse.b().
			m.d.h.a(null, m.d.h.b_2.NETWORK_ERROR, anEndpointAddress, 0)

		}
	}

	/**
	 * Returns an empty string when there is no error body or reading it fails. The failure is
	 * logged, not rethrown.
	 */
	private fun readErrorBody(aResponse: s<String>): String {
		var anErrorResponseBody = ""
		try {
			val anErrorBody: j0? = aResponse.d()
			if (anErrorBody != null) {
				anErrorResponseBody = anErrorBody.toString()
			}
		} catch (anIOException: IOException) {
			val aLogger: Logger = Logger.getLogger("MTE")
			aLogger.log(Level.SEVERE, anIOException.message)
			anIOException.printStackTrace()
		}

		return anErrorResponseBody

	}
}
