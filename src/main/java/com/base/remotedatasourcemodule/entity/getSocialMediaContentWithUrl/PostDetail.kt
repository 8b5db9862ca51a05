/*
 * Describes one post and is shared by the URL and username responses; all five fields are nullable
 * strings that Gson reads.
 */
package com.base.remotedatasourcemodule.entity.getSocialMediaContentWithUrl

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class PostDetail(

    @SerializedName("thumbnail")
    @Keep
    val thumbnail: String?,

    @SerializedName("title")
    @Keep
    val title: String?,

    @SerializedName("description")
    @Keep
    val description: String?,

    @SerializedName("downloadUrl")
    @Keep
    val url: String?,

    @SerializedName("postType")
    @Keep
    val postType: String?
)
