/*
 * Response to the URL request: a nullable success flag and a nullable list of PostDetail entries,
 * both parsed by Gson.
 */
package com.base.remotedatasourcemodule.entity.getSocialMediaContentWithUrl

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class GetSocialMediaContentWithUrlResponse(

    @SerializedName("success")
    @Keep
    val success: Boolean?,

    @SerializedName("postDetail")
    @Keep
    val postDetail: List<PostDetail>?
)
