/*
 * Builds a one-off Retrofit client for each file and reports the result to a callback.
 */
package com.base.remotedatasourcemodule

import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.ResponseBody

import retrofit2.Retrofit

/**
 * Downloads a file from its full url through DownloadApiService.
 */
class DownloadFileRetrofitHelper {
    fun download(url: String, handler: RetrofitResponseHandler<ResponseBody>) {
        // The base URL keeps only the url's scheme, host and port. A malformed url throws here,
        // before anything is enqueued.
        val service = Retrofit.Builder()
            .baseUrl(url.toHttpUrl().resolve("/")!!)
            .build()
            .create(DownloadApiService::class.java)
        service.download(url).enqueue(handler)
    }
}
