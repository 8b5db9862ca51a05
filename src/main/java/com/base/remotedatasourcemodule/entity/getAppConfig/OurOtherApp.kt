/*
 * Describes one entry in the configuration's list of other apps, an id, image, name and URL, each
 * an optional string filled by Gson.
 */
package com.base.remotedatasourcemodule.entity.getAppConfig

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class OurOtherApp(

    @SerializedName("appId")
    @Keep
    val appId: String? = null,

    @SerializedName("appImage")
    @Keep
    val appImage: String? = null,

    @SerializedName("appName")
    @Keep
    val appName: String? = null,

    @SerializedName("appUrl")
    @Keep
    val appUrl: String? = null
)
