/*
 * Holds a status reply with an action link, a debug flag, a message and a list of OtherApps
 * entries.
 */
package com.base.remotedatasourcemodule.entity.getStatus

import androidx.annotation.Keep

@Keep
data class StatusResponse(
    @Keep
    val actionUrl: String,
    @Keep
    val isDebugMode: Boolean,
    @Keep
    val message: String,
    @Keep
    val otherAppss: List<OtherApps>
)
