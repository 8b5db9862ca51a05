/*
 * A reusable flow action that emits a single LOADING Resource, with null data and no error.
 */
package com.base.remotedatasourcemodule

import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits loading before the call starts.
 */
class LoadingResourceFlow<T> : suspend (FlowCollector<Resource<T>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Resource<T>>) {
        collector.emit(Resource.loading())
    }
}
