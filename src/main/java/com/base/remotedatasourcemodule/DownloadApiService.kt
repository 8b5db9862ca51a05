/*
 * Declares a Retrofit GET that downloads from any absolute URL, streaming the body instead of
 * buffering it.
 */
package com.base.remotedatasourcemodule

import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Streaming
import retrofit2.http.Url

interface DownloadApiService {
    @Streaming
    @GET
    fun download(@Url url: String): Call<ResponseBody>
}
