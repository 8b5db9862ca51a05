/*
 * App configuration read from the server by Gson, with every field nullable and defaulting to
 * null, so a key absent from the JSON stays null.
 */
package com.base.remotedatasourcemodule.entity.getAppConfig

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

/**
 * Keep and SerializedName hold the JSON key mapping in place even when code shrinking renames
 * classes or fields.
 */
@Keep
data class GetAppConfigResponse(
    @SerializedName("appConfigVersion")
    @Keep val appConfigVersion: Int? = null,
    @SerializedName("errorMessage")
    @Keep val errorMessage: String? = null,
    @SerializedName("isReviewModeOn")
    @Keep val isReviewModeOn: Boolean? = null,
    @SerializedName("ourOtherApps")
    @Keep val ourOtherApps: List<OurOtherApp>? = null,
    @SerializedName("socialMedias")
    @Keep val socialMedias: List<SocialMedia>? = null,
    @SerializedName("success")
    @Keep val success: Boolean? = null
)
