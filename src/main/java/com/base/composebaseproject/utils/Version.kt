/*
 * Maps the version document; the default values give Firestore the no-argument constructor that
 * toObject needs.
 */
package com.base.composebaseproject.utils

import androidx.annotation.Keep

@Keep
data class Version(
    val versionCode: Int = 0,
    val isMandatory: Boolean = true
)
