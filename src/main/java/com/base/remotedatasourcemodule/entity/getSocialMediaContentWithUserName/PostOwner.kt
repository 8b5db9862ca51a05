/*
 * Holds the postOwner object of the username response; Gson fills its five non-null string fields
 * by their JSON keys.
 */
package com.base.remotedatasourcemodule.entity.getSocialMediaContentWithUserName

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class PostOwner(
    @SerializedName("fullName")
    @Keep
    val fullName: String,

    @SerializedName("id")
    @Keep
    val id: String,

    @SerializedName("image")
    @Keep
    val image: String,

    @SerializedName("type")
    @Keep
    val type: String,

    @SerializedName("username")
    @Keep
    val username: String
)
