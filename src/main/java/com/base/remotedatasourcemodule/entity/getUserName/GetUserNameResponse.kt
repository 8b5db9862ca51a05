/*
 * Wraps one response: a bookmark, the Data list, a message, a success flag and a version, plus two
 * Gson-based string forms.
 */
package com.base.remotedatasourcemodule.entity.getUserName

import android.net.Uri

import androidx.annotation.Keep

import com.google.gson.Gson

data class GetUserNameResponse(
    @Keep val bookmark: String,
    @Keep val data: List<Data>,
    @Keep val message: String,
    @Keep val success: Boolean,
    @Keep val version: String
) {

    /**
     * Serializes the whole tree, including nested Data, Board and Pinner, building a new Gson on
     * each call.
     */
    fun toJson(): String = Gson().toJson(this)

    /**
     * Returns the same JSON percent-encoded by Uri.encode, so string templates and logs show the
     * encoded form.
     */
    override fun toString(): String = Uri.encode(Gson().toJson(this))
}
