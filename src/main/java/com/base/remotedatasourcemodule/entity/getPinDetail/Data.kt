/*
 * Holds a pin's media details decoded by Gson from the JSON keys named in each SerializedName
 * annotation.
 */
package com.base.remotedatasourcemodule.entity.getPinDetail

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so an absent key leaves that field null rather than giving it a
 * default.
 */
@Keep
data class Data(
    @SerializedName("duration")
    @Keep
    val duration: Int?,
    @SerializedName("height")
    @Keep
    val height: Int?,
    @SerializedName("thumbnail")
    @Keep
    val thumbnail: String?,
    @SerializedName("title")
    @Keep
    val title: String?,
    @SerializedName("url")
    @Keep
    val url: String?,
    @SerializedName("width")
    @Keep
    val width: Int?
)
