/*
 * Response to the username request: success flag, bookmark, the PostOwner object, and posts nested
 * as lists of PostDetail.
 */
package com.base.remotedatasourcemodule.entity.getSocialMediaContentWithUserName

import androidx.annotation.Keep
import com.base.remotedatasourcemodule.entity.getSocialMediaContentWithUrl.PostDetail
import com.google.gson.annotations.SerializedName

@Keep
data class GetSocialMediaContentWithUsernameResponse(

    @SerializedName("success")
    @Keep
    val success: Boolean?,

    @SerializedName("bookmark")
    @Keep
    val bookmark: String,

    @SerializedName("postOwner")
    @Keep
    val postOwner: PostOwner,

    @SerializedName("posts")
    @Keep
    val posts: ArrayList<List<PostDetail>>
)
