/*
 * Maps a failure from a remote API call to an ApiError that carries a message, a numeric code and
 * an ErrorStatus. HTTP failures keep their status code only for the seven listed codes. Timeouts
 * and other I/O failures get the local codes 1001 and 1002. Anything else becomes an unknown error
 * with code 0.
 */
package com.base.remotedatasourcemodule

import com.base.remotedatasourcemodule.ApiError.ErrorStatus.BAD_REQUEST
import com.base.remotedatasourcemodule.ApiError.ErrorStatus.CONFLICT
import com.base.remotedatasourcemodule.ApiError.ErrorStatus.FORBIDDEN
import com.base.remotedatasourcemodule.ApiError.ErrorStatus.INTERNAL_SERVER_ERROR
import com.base.remotedatasourcemodule.ApiError.ErrorStatus.METHOD_NOT_ALLOWED
import com.base.remotedatasourcemodule.ApiError.ErrorStatus.NOT_FOUND
import com.base.remotedatasourcemodule.ApiError.ErrorStatus.NO_CONNECTION
import com.base.remotedatasourcemodule.ApiError.ErrorStatus.TIMEOUT
import com.base.remotedatasourcemodule.ApiError.ErrorStatus.UNAUTHORIZED
import com.base.remotedatasourcemodule.ApiError.ErrorStatus.UNKNOWN_ERROR

import java.io.IOException
import java.net.SocketTimeoutException

import retrofit2.HttpException

/**
 * A null throwable falls through to the final else branch, because no is-check matches null.
 */
fun traceErrorException(throwable: Throwable?): ApiError {
    return when (throwable) {
        is HttpException -> {
            // Only 400, 401, 403, 404, 405, 409 and 500 are mapped by code; a 502, for example,
            // reaches else and is reported with code 0 and a fixed message.
            when (throwable.code()) {
                400 -> {
                    ApiError(message = throwable.message(), code = throwable.code(), status = BAD_REQUEST)
                }
                401 -> {
                    ApiError(message = throwable.message(), code = throwable.code(), status = UNAUTHORIZED)
                }
                403 -> {
                    ApiError(message = throwable.message(), code = throwable.code(), status = FORBIDDEN)
                }
                404 -> {
                    ApiError(message = throwable.message(), code = throwable.code(), status = NOT_FOUND)
                }
                405 -> {
                    ApiError(message = throwable.message(), code = throwable.code(), status = METHOD_NOT_ALLOWED)
                }
                409 -> {
                    ApiError(message = throwable.message(), code = throwable.code(), status = CONFLICT)
                }
                500 -> {
                    ApiError(message = throwable.message(), code = throwable.code(), status = INTERNAL_SERVER_ERROR)
                }
                else -> {
                    ApiError(message = "Unknown Error!", code = 0, status = UNKNOWN_ERROR)
                }
            }
        }
        is SocketTimeoutException -> {
            ApiError(message = throwable.message, code = 1001, status = TIMEOUT)
        }
        is IOException -> {
            ApiError(message = throwable.message, code = 1002, status = NO_CONNECTION)
        }
        else -> {
            ApiError(message = "Unknown Error!", code = 0, status = UNKNOWN_ERROR)
        }
    }
}
