package app.data.audio

import k.j0
import retrofit2.Call
import retrofit2.z.e_2
import retrofit2.z.r

interface AudioApi
{
    // The audio URL fills the {url} placeholder and is marked as already encoded.
    @e_2("{url}")
    fun download(@r(value = "url", encoded = true) url: String): Call<j0>
}
