/*
 * Pairs a Hash with a Url for a pin detail request.
 */
package com.base.remotedatasourcemodule.entity.getPinDetail

import androidx.annotation.Keep

@Keep
data class PinDetailRequest(
    @Keep
    val Hash: String,
    @Keep
    val Url: String
)
