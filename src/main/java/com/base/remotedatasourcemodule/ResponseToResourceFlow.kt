package com.base.remotedatasourcemodule

import kotlinx.coroutines.flow.FlowCollector

import retrofit2.HttpException
import retrofit2.Response

/**
 * Runs the call and emits its body as success, or an HTTP error status as error.
 */
class ResponseToResourceFlow<T>(
    private val call: suspend () -> Response<T>
) : suspend (FlowCollector<Resource<T>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Resource<T>>) {
        val response = call()
        if (response.isSuccessful) {
            collector.emit(Resource.success(response.body()))
        } else {
            collector.emit(Resource.error(traceErrorException(HttpException(response))))
        }
    }
}
