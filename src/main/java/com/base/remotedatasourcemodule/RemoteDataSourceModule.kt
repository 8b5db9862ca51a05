/*
 * Builds and holds the module's network stack: an OkHttp client with a basic-auth interceptor,
 * logging and timeouts, a Gson-backed Retrofit instance, the NetworkApiService made from it, and
 * the RemoteDataSource around that service. Callers use INSTANCE, call initRemoteDataSourceModule
 * with the base URL, then read remoteDataSource. Reading it before init builds everything with the
 * built-in default URL and logging on.
 */
package com.base.remotedatasourcemodule

import com.google.gson.Gson

import java.util.concurrent.TimeUnit

import kotlin.LazyThreadSafetyMode

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class RemoteDataSourceModule {
    private var apiService: NetworkApiService? = null
    private var _remoteDataSource: RemoteDataSource? = null
    private var url = ""
    private var showDebugger : Boolean = true

    private fun createApiService(
        showDebugger : Boolean
    ): NetworkApiService {
        return provideApiService(provideRetrofit(provideOkHttpClient(showDebugger), provideGson()))
    }

    private fun provideApiService(retrofit: Retrofit): NetworkApiService = retrofit.create(NetworkApiService::class.java)

    private fun provideGson(): Gson = Gson()

    private fun provideOkHttpClient(
        showDebugger : Boolean
    ): OkHttpClient = OkHttpClient.Builder().run {
        // This is added before the logging interceptor, so logging sees each request as that
        // interceptor leaves it.
        this.addInterceptor(BasicAuthInterceptor())
        val loggingInterceptor = HttpLoggingInterceptor()
        loggingInterceptor.level = if (showDebugger) HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE
        // Keep the basic auth credentials out of the logs
        loggingInterceptor.redactHeader("Authorization")
        addInterceptor(loggingInterceptor)
        // Write, read and connect each wait at most 30 seconds.
        writeTimeout(30, TimeUnit.SECONDS)
        readTimeout(30, TimeUnit.SECONDS)
        connectTimeout(30, TimeUnit.SECONDS)
        build()
    }

    private fun provideRetrofit(okHttpClient: OkHttpClient, gson: Gson): Retrofit = Retrofit.Builder().run {
        // Any URL without an http: or https: scheme, including the empty initial value, is
        // replaced by the built-in default, and the field itself is overwritten. For example,
        // "api.host/" becomes the default.
        if (!url.contains("http:") && !url.contains("https:")) {
            url = "https://downloader.example/api/pinterest/"
        }

        baseUrl(url)
        addConverterFactory(GsonConverterFactory.create(gson))
        client(okHttpClient)
        build()
    }

    /**
     * Calling this again replaces both the service and the data source, so earlier references keep
     * the old ones.
     */
    fun initRemoteDataSourceModule(baseUrl: String, showDebugger : Boolean = true) {
        url = baseUrl
        this.showDebugger = showDebugger
        apiService = createApiService(showDebugger)
        _remoteDataSource = RemoteDataSource(apiService!!)
    }

    val remoteDataSource: RemoteDataSource
        get() {
            // This is the fallback when init was never called; it uses the current url and
            // showDebugger fields.
            if (_remoteDataSource == null) {
                apiService = createApiService(showDebugger)
                _remoteDataSource = RemoteDataSource(apiService!!)
            }

            return _remoteDataSource!!
        }

    companion object {
        val INSTANCE by lazy(
            LazyThreadSafetyMode.SYNCHRONIZED
        ) { RemoteDataSourceModule() }
    }
}
