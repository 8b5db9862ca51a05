/*
 * Holds a pinner's name, id, image, type and username, nested in each Data entry.
 */
package com.base.remotedatasourcemodule.entity.getUserName

import androidx.annotation.Keep

/**
 * Keep stops shrinking from renaming these properties, so reflective JSON keys such as full_name
 * still match.
 */
@Keep
data class Pinner(
    @Keep val full_name: String,
    @Keep val id: String,
    @Keep val image: String,
    @Keep val type: String,
    @Keep val username: String
)
