/*
 * Fetches a feature's audio over HTTP into the app's private files directory and reads it back as
 * a File, both through the RequestBuilder and RequestExecutor pipeline, with this loader as the
 * scope whose in-flight flag guards fetches. loadAudio downloads only when no file of that name
 * exists yet, since it never asks for a refresh, while getCachedAudio only checks the disk. Both
 * derive the file name from the feature id and the audio type, so getCachedAudio must be given the
 * same type that was used for the download.
 */
package app.data.audio

import android.content.Context
import au.gov.belleren.dewlp.ffmv.jalvania.model.featuredetail.mapfeature.FeatureDetailMapFeatureAudio
import app.config.AppUrls
import app.data.remote.RefreshType
import app.data.remote.RequestBuilderFactory
import app.data.remote.RequestType
import app.data.remote.Resource
import app.data.remote.ScopedRequest
import core.context.ContextProvider
import java.io.File
import okhttp3.ResponseBody
import retrofit2.Retrofit

/**
 * Downloads and caches an audio file, emitting the [File] through [Resource].
 */
class AudioFileLoader(
    private val factory: RequestBuilderFactory,
    private val contextProvider: ContextProvider
) : ScopedRequest() {

    /**
     * The returned Resource is discarded, so callers find the downloaded file later through
     * getCachedAudio.
     */
    fun loadAudio(featureId: Int, audio: FeatureDetailMapFeatureAudio) {
        val audioExtension = "${audio.audioType}"
        val fileName = buildFileName(featureId, audioExtension)

        factory.create<File?>(this).apply {
            requestType = RequestType.NETWORK_GET
            // This runs synchronously through execute(). A failed response, an empty body or a
            // missing context yields null, which the executor reports as NO_CONTENT.
            networkCall = {
                val response = Retrofit.Builder()
                    .baseUrl(AppUrls.apiBaseUrl + "/")
                    .build().create(AudioApi::class.java).download(audio.audioUrl.orEmpty()).execute()
                val responseBody = response.body()
                val context = contextProvider.context
                if (response.isSuccessful && responseBody != null && context != null) {
                    writeBodyToFile(context, fileName, responseBody)
                } else {
                    null
                }
            }
            cacheCall = {
                contextProvider.context?.let { context ->
                    File(context.filesDir, fileName).takeIf { it.exists() }
                }
            }
            refreshStateSupplier = { RefreshType.NO_REFRESH_NEEDED }
        }
            .build()
            .getResult()
    }

    fun getCachedAudio(featureId: Int, audioType: String): Resource<File?>? {
        val fileName = buildFileName(featureId, audioType)
        return factory.create<File?>(this).apply {
            // DATA skips the connectivity and network checks, and a missing file still comes back
            // as SUCCESS with null data.
            requestType = RequestType.DATA
            cacheCall = {
                contextProvider.context?.let { context ->
                    File(context.filesDir, fileName).takeIf { it.exists() }
                }
            }
        }
            .build()
            .getResult()
    }

    /**
     * For example, feature 12 with type "mp3" gives "12.mp3".
     */
    private fun buildFileName(featureId: Int, audioExtension: String): String {
        return "${featureId}.${audioExtension}"
    }

    private fun writeBodyToFile(context: Context, fileName: String, body: ResponseBody): File {
        // The download is written under a .part name and renamed afterwards, so cacheCall never
        // finds a half-written file. For example, "12.mp3.part" becomes "12.mp3".
        val tempName = "$fileName.part"
        context.openFileOutput(tempName, Context.MODE_PRIVATE).use { output ->
            body.byteStream().use { input ->
                val buffer = ByteArray(4096)
                var bytesRead: Int
                while (input.read(buffer).also { bytesRead = it } != -1) {
                    output.write(buffer, 0, bytesRead)
                }
            }
            output.flush()
        }
        val file = File(context.filesDir, fileName)
        File(context.filesDir, tempName).renameTo(file)
        return file
    }
}
