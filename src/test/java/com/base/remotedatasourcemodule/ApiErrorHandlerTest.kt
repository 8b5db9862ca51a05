/*
 * Checks how traceErrorException maps failures to ApiError status and code pairs.
 */
package com.base.remotedatasourcemodule

import com.base.remotedatasourcemodule.ApiError.ErrorStatus
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import retrofit2.HttpException
import retrofit2.Response
import java.io.IOException
import java.net.SocketTimeoutException

class ApiErrorHandlerTest {
    /**
     * Builds an HttpException for the given status code with an empty body.
     */
    private fun http(code: Int) = HttpException(Response.error<Any>(code, "".toResponseBody()))

    @Test
    fun mapsFailuresToApiErrors() {
        assertEquals(ErrorStatus.NOT_FOUND to 404, traceErrorException(http(404)).let { it.status to it.code })
        // A status with no mapping of its own, such as 502, falls back to UNKNOWN_ERROR with code
        // 0.
        assertEquals(ErrorStatus.UNKNOWN_ERROR to 0, traceErrorException(http(502)).let { it.status to it.code })
        // SocketTimeoutException is also an IOException, yet it maps to TIMEOUT, so the handler
        // must tell it apart from other IOExceptions.
        assertEquals(ErrorStatus.TIMEOUT to 1001, traceErrorException(SocketTimeoutException("slow")).let { it.status to it.code })
        assertEquals(ErrorStatus.NO_CONNECTION to 1002, traceErrorException(IOException("down")).let { it.status to it.code })
    }
}
