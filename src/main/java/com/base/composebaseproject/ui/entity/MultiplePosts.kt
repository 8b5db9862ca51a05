/*
 * Wraps a content response so Gson can turn it into plain JSON, or into percent-encoded JSON that
 * is safe to place inside a URI.
 */
package com.base.composebaseproject.ui.entity

import android.net.Uri

import androidx.annotation.Keep

import com.base.remotedatasourcemodule.entity.getSocialMediaContentWithUserName.GetSocialMediaContentWithUsernameResponse
import com.google.gson.Gson

@Keep
data class MultiplePosts(
    @Keep val data: GetSocialMediaContentWithUsernameResponse? = null
) {
    /**
     * Replaces the data-class toString, so string templates give encoded JSON rather than the
     * usual field listing.
     */
    override fun toString(): String {
        return Uri.encode(Gson().toJson(this))
    }

    fun toJson(): String {
        return Gson().toJson(this)
    }
}
