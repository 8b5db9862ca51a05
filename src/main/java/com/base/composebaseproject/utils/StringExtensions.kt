/*
 * Helpers that classify strings as URLs and compute a hex HMAC-SHA256.
 */
package com.base.composebaseproject.utils

import android.webkit.URLUtil
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

/**
 * True for any string that is not a valid URL, and for a valid URL containing "pin" in that exact
 * case.
 */
fun String.isPinterestUrl(): Boolean {
    return (URLUtil.isValidUrl(this) && this.contains(
        "pin",
        false
    ) || !URLUtil.isValidUrl(this))
}

fun String.isUrl(): Boolean {
    return URLUtil.isValidUrl(this.replace(" ", ""))
}

fun String.hmacSha256(key: String): String {
    val secretKey = SecretKeySpec(key.toByteArray(), "HmacSHA256")
    val mac = Mac.getInstance("HmacSHA256")
    mac.init(secretKey)
    val hash = mac.doFinal(this.toByteArray())

    // Each byte becomes two lowercase hex digits, giving 64 characters.
    return hash.joinToString("", transform = "%02x"::format)
}
