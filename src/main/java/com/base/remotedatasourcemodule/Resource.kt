package com.base.remotedatasourcemodule

/**
 * One state of a remote call: loading, its data on success, or the error that ended it.
 */
data class Resource<out T>(
    val status: Status,
    val data: T?,
    val error: ApiError? = null
) {
    enum class Status {
        SUCCESS, ERROR, LOADING
    }

    companion object {
        fun <T> success(data: T?): Resource<T> = Resource(Status.SUCCESS, data)

        fun <T> error(error: ApiError): Resource<T> = Resource(Status.ERROR, null, error)

        fun <T> loading(): Resource<T> = Resource(Status.LOADING, null)
    }
}
