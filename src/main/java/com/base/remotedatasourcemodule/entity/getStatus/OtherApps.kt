/*
 * Describes one listed app by name, link and image address, all as non-null strings.
 */
package com.base.remotedatasourcemodule.entity.getStatus

import androidx.annotation.Keep

@Keep
data class OtherApps(
    @Keep
    val appName: String,
    @Keep
    val appUrl: String,
    @Keep
    val imageUrl: String
)
