/*
 * Carries the Hash, Username and optional Bookmark values for a request.
 */
package com.base.remotedatasourcemodule.entity.getUserName

import androidx.annotation.Keep

/**
 * Bookmark defaults to an empty string, so callers may omit it; capitalized names become
 * capitalized keys under reflective serialization.
 */
@Keep
data class GetUserNameRequest(
    @Keep val Hash: String,
    @Keep val Username: String,
    @Keep val Bookmark: String = ""
)
