/*
 * Holds a board's id, image and name as one entry nested inside Data.
 */
package com.base.remotedatasourcemodule.entity.getUserName

import androidx.annotation.Keep

@Keep
data class Board(
    @Keep val id: String,
    @Keep val image: String,
    @Keep val name: String
)
