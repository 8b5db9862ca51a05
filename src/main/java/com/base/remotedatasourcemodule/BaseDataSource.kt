/*
 * Turns a suspending Retrofit call into a Flow of Resource values. ResponseToResourceFlow builds
 * the emissions, ErrorResourceFlow handles thrown errors, LoadingResourceFlow runs when collection
 * starts, and flowOn moves all of it to Dispatchers.IO.
 */
package com.base.remotedatasourcemodule

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart

import retrofit2.Response

abstract class BaseDataSource {

    suspend fun <T> getResult(call: suspend () -> Response<T>): Flow<Resource<T>> =
        flow(ResponseToResourceFlow(call))
            .catch(ErrorResourceFlow())
            .onStart(LoadingResourceFlow())
            .flowOn(Dispatchers.IO)
}
