/*
 * Wraps a pin detail reply decoded by Gson, with the media details nested as Data under the JSON
 * key data.
 */
package com.base.remotedatasourcemodule.entity.getPinDetail

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

/**
 * All fields are nullable, so each may be null when its key is absent.
 */
@Keep
data class GetPinDetailResponse(
    @SerializedName("data")
    @Keep
    val `data`: Data?,
    @SerializedName("pinType")
    @Keep
    val pinType: String?,
    @SerializedName("success")
    @Keep
    val success: Boolean?,
    @SerializedName("type")
    @Keep
    val type: String?,
    @SerializedName("version")
    @Keep
    val version: String?
)
