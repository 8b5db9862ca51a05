/*
 * Holds a list of post details and a user name, which Gson turns into plain JSON through toJson or
 * into URI-encoded JSON through toString.
 */
package com.base.composebaseproject.ui.entity

import android.net.Uri

import androidx.annotation.Keep

import com.base.remotedatasourcemodule.entity.getSocialMediaContentWithUrl.PostDetail
import com.google.gson.Gson

@Keep
data class SinglePost(
    @Keep val postDetail: List<PostDetail>? = null,
    @Keep val userName: String = ""
) {
    /**
     * Because of this override, interpolating the object into a string yields escaped JSON text.
     */
    override fun toString(): String {
        return Uri.encode(Gson().toJson(this))
    }

    fun toJson(): String {
        return Gson().toJson(this)
    }
}
