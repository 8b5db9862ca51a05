package com.base.remotedatasourcemodule

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * A Retrofit callback that hands on the body of a successful response, and reports anything else
 * as an error.
 */
abstract class RetrofitResponseHandler<T> : Callback<T> {
    abstract fun onError()

    abstract fun onResponse(response: T)

    override fun onResponse(call: Call<T>, response: Response<T>) {
        val body = response.body()
        if (response.isSuccessful && body != null) {
            onResponse(body)
        } else {
            onError()
        }
    }

    override fun onFailure(call: Call<T>, t: Throwable) {
        onError()
    }
}
