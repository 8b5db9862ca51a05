/*
 * Request body carrying an app identifier and build number, written by Gson under the JSON names
 * set in SerializedName.
 */
package com.base.remotedatasourcemodule.entity.getAppConfig

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class GetAppConfigRequest(

    @SerializedName("appId")
    @Keep
    val appId: String? = null,

    @SerializedName("buildNumber")
    @Keep
    val buildNumber: Int? = null
)
