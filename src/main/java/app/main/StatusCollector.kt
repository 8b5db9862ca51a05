/*
 * Requests the remote status for a fixed version string and passes each result to
 * StatusResultHandler, dropping unfinished handling when a newer result arrives.
 */
package app.main

import com.base.remotedatasourcemodule.RemoteDataSourceModule
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class StatusCollector {

    suspend fun CoroutineScope.collectStatus() {
        RemoteDataSourceModule.INSTANCE.remoteDataSource.getStatus("1.9")
            .collectLatest { result ->
                StatusResultHandler(result).handle()
            }
    }

}
