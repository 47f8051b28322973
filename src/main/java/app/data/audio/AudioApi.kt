/*
 * Retrofit GET whose whole relative path is passed in unescaped.
 */
package app.data.audio

import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path

interface AudioApi
{
    @GET("{url}")
    fun download(@Path(value = "url", encoded = true) url: String): Call<ResponseBody>
}
