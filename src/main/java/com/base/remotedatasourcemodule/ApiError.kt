/*
 * An error value carried by Resource.error, with an optional message, a code and a category.
 */
package com.base.remotedatasourcemodule

/**
 * A failed call as traceErrorException describes it.
 */
data class ApiError(
    val message: String?,
    val code: Int,
    val status: ErrorStatus
) {
    /**
     * The categories follow HTTP statuses, plus TIMEOUT and NO_CONNECTION.
     */
    enum class ErrorStatus {
        BAD_REQUEST,
        UNAUTHORIZED,
        FORBIDDEN,
        NOT_FOUND,
        METHOD_NOT_ALLOWED,
        CONFLICT,
        INTERNAL_SERVER_ERROR,
        TIMEOUT,
        NO_CONNECTION,
        UNKNOWN_ERROR
    }
}
