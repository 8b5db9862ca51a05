/*
 * Describes one item of a response's data list, nesting a Board and a Pinner beside plain string
 * fields.
 */
package com.base.remotedatasourcemodule.entity.getUserName

import androidx.annotation.Keep

/**
 * carousel is typed Any, so no fixed structure is imposed on that field.
 */
@Keep
data class Data(
    @Keep val board: Board,
    @Keep val carousel: Any,
    @Keep val description: String,
    @Keep val id: String,
    @Keep val pinner: Pinner,
    @Keep val thumbnail: String,
    @Keep val title: String,
    @Keep val type: String,
    @Keep val url: String
)
