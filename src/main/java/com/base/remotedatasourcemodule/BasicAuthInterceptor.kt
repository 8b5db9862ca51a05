package com.base.remotedatasourcemodule

import okhttp3.Credentials
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Sends the user name and password of the base URL, when it has them, as basic auth.
 */
class BasicAuthInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val url = request.url
        if (url.username.isEmpty()) {
            return chain.proceed(request)
        }
        return chain.proceed(
            request.newBuilder()
                .header("Authorization", Credentials.basic(url.username, url.password))
                .build()
        )
    }
}
