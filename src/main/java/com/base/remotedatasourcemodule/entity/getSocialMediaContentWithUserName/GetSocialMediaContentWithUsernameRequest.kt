/*
 * Request body for fetching content by username; if omitted, bookmark and media type default to
 * empty strings.
 */
package com.base.remotedatasourcemodule.entity.getSocialMediaContentWithUserName

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class GetSocialMediaContentWithUsernameRequest(

    @SerializedName("hash")
    @Keep
    val hash: String,
    @SerializedName("username")
    @Keep
    val username: String,
    @SerializedName("bookmark")
    @Keep
    val bookmark: String = "",
    @SerializedName("socilaMediaType")
    @Keep
    val socialMedia: String = ""

)
