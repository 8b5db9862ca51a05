/*
 * Forwards a status result to the subscription module: when the data is a StatusResponse, its
 * debug flag, message and action URL go to setIsRMode.
 */
package app.main

import com.base.remotedatasourcemodule.Resource
import com.base.remotedatasourcemodule.entity.getStatus.StatusResponse
import com.base.subscriptionmodule.SubscriptionModule

class StatusResultHandler(
    val resource: Resource<*>
) {

    fun handle() {
        // Null data is skipped below, but data of any other type throws ClassCastException here.
        val statusResponse = this.resource.data as StatusResponse?
        if (statusResponse != null) {
            SubscriptionModule.INSTANCE
                .setIsRMode(
                    statusResponse.isDebugMode,
                    statusResponse.message,
                    statusResponse.actionUrl
                )
        }
    }
}
