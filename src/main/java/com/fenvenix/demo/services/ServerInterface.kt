/*
 * Retrofit API with a single GET of playlistItems under the base URL, sending every map entry as a
 * query parameter.
 */
package com.fenvenix.demo.services

import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.QueryMap

interface ServerInterface {
    @GET("playlistItems")
    fun getList( @QueryMap params: Map<String, String>
    ): Call<ResponseBody>
}
