package com.base.remotedatasourcemodule

import kotlinx.coroutines.flow.FlowCollector

/**
 * Turns an exception thrown by the call into an error Resource.
 */
class ErrorResourceFlow<T> : suspend (FlowCollector<Resource<T>>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Resource<T>>, throwable: Throwable) {
        collector.emit(Resource.error(traceErrorException(throwable)))
    }
}
