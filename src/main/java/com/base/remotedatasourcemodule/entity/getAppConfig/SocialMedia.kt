/*
 * Holds one social media's name, icon URL and several colour values taken from the app
 * configuration, each an optional string that Gson maps from the JSON key named in SerializedName.
 */
package com.base.remotedatasourcemodule.entity.getAppConfig

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

/**
 * Every colour field, including the ones named HexList, is declared as a single String, not as a
 * list type.
 */
@Keep
data class SocialMedia(
    @SerializedName("socialMediaBgColorHexList")
    @Keep val socialMediaBgColorHexList: String? = null,
    @SerializedName("socialMediaBgColorSingle")
    @Keep val socialMediaBgColorSingle: String? = null,
    @SerializedName("socialMediaButtonBgColorHexList")
    @Keep val socialMediaButtonBgColorHexList: String? = null,
    @SerializedName("socialMediaIconUrl")
    @Keep val socialMediaIconUrl: String? = null,
    @SerializedName("socialMediaIndicatorColor")
    @Keep val socialMediaIndicatorColor: String? = null,
    @SerializedName("socialMediaName")
    @Keep val socialMediaName: String? = null,
    @SerializedName("socialMediaTextColor")
    @Keep val socialMediaTextColor: String? = null
)
