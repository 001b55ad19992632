package com.fenvenix.demo.services

import android.util.Log
import okhttp3.OkHttpClient
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit

class ApiLoader {
    companion object {
        private var rfit: Retrofit? = null
        // The API's base URL; runs and tests point it at the stand-in on this machine.
        var baseUrl = "https://www.googleapis.com/youtube/v3/"

        /**
         * A new OkHttp client and Retrofit instance are built on every call, and rfit keeps only
         * the latest one.
         */
        private fun getClient(link: String): Retrofit{
            val client = OkHttpClient.Builder()
                .build()
            rfit = Retrofit.Builder().baseUrl(link).client(client).build()
            return rfit!!
        }

        val SUCCESS_STATUS = 1
        fun getList(idPlaylist:String,tokenNextPage:String,listener: OnLoopjCompleted){
            val si = getClient(baseUrl).create(ServerInterface::class.java)
            val map= HashMap<String,String>()
            map["key"]= "YOUR_YOUTUBE_API_KEY"
            map["playlistId"] = idPlaylist
            map["part"] = "snippet,contentDetails"
            // At most 20 items come back per page. Later pages are fetched by passing the returned
            // page token.
            map["maxResults"] = "20"
            // With an empty token, pageToken is left out and the first page is requested.
            if(tokenNextPage.isNotEmpty()){
                map["pageToken"] = tokenNextPage
            }
            si.getList(map).enqueue(object :Callback<ResponseBody>{
                override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                    // Only logged when there is a message; the listener is told either way
                    if(!t.localizedMessage.isNullOrEmpty()) {
                        Log.e("api",t.localizedMessage!!)
                    }
                    listener.taskError(t.localizedMessage)
                }

                // Retrofit delivers responses with an HTTP error status here as well, with no
                // body; those are reported as errors.
                override fun onResponse(
                    call: Call<ResponseBody>,
                    response: Response<ResponseBody>
                ) {
                    listener?.let {
                        // string() reads the whole body and can be called only once.
                        val body = (response.body() ?: return it.taskError(response.message())).string()
                        Log.e("api", body)
                        it.taskCompleted(body)
                    }
                }
            })
        }

    }
}
