/*
 * Declares the Retrofit endpoints relative to the base URL set in RemoteDataSourceModule: two
 * POSTs that send a Gson-converted request body, and one GET that passes the version as a query
 * parameter. Each is a suspend function that returns the raw Retrofit Response, so the caller
 * checks the status and body.
 */
package com.base.remotedatasourcemodule

import com.base.remotedatasourcemodule.entity.getPinDetail.GetPinDetailResponse
import com.base.remotedatasourcemodule.entity.getPinDetail.PinDetailRequest
import com.base.remotedatasourcemodule.entity.getStatus.StatusResponse
import com.base.remotedatasourcemodule.entity.getUserName.GetUserNameRequest
import com.base.remotedatasourcemodule.entity.getUserName.GetUserNameResponse

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface NetworkApiService {

    @POST("PinterestContentByUrl")
    suspend fun getPinDetail(
        @Body pinDetailRequest: PinDetailRequest
    ): Response<GetPinDetailResponse>

    @POST("PinterestContentByUserName")
    suspend fun getPinDetailByUserName(
        @Body pinDetailRequest: GetUserNameRequest
    ): Response<GetUserNameResponse>

    @GET("IsDebugMode2")
    suspend fun getStatus(
        @Query("version") version: String,
    ): Response<StatusResponse>
}
