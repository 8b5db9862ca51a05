/*
 * Holds a pin's display fields and turns them into Gson JSON, URI-encoded when stringified.
 */
package com.base.composebaseproject.navigation.pinDetail

import android.net.Uri

import com.google.gson.Gson

data class PinDetail(
	val thumbnail: String = "",
	val title: String = "",
	val url: String = "",
	val type: String = "",
) {
	override fun toString(): String {
		// Uri.encode escapes quotes, braces and slashes so the JSON fits in one URI segment.
		return Uri.encode(Gson().toJson(this))
	}

	fun toJson(): String {
		return Gson().toJson(this)
	}
}
