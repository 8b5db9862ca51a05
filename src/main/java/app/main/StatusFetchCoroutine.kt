/*
 * Collects the remote status flow and forwards each response's debug flag, message and action URL
 * to the subscription module.
 */
package app.main

import com.base.remotedatasourcemodule.RemoteDataSourceModule
import com.base.subscriptionmodule.SubscriptionModule
import kotlinx.coroutines.flow.collectLatest

internal class StatusFetchCoroutine {

    suspend operator fun invoke() {
        // Responses with null data are skipped.
        RemoteDataSourceModule.INSTANCE.remoteDataSource.getStatus("1.9").collectLatest { res ->
            res.data?.let { data ->
                SubscriptionModule.INSTANCE.setIsRMode(
                    data.isDebugMode,
                    data.message,
                    data.actionUrl
                )
            }
        }
    }
}
