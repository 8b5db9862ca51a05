/*
 * Request body for fetching content by URL; Gson writes hash, url and the media type under the
 * annotated JSON keys.
 */
package com.base.remotedatasourcemodule.entity.getSocialMediaContentWithUrl

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class GetSocialMediaContentWithUrlRequest(

    @SerializedName("hash")
    @Keep
    val hash: String,
    @SerializedName("url")
    @Keep
    val url: String,
    @SerializedName("socilaMediaType")
    @Keep
    val socialMedia: String = ""

)
