/*
 * Exposes each NetworkApiService call to callers as a Flow of Resource values. Every method passes
 * its API call as a lambda to getResult from BaseDataSource, so getResult decides when the request
 * runs and how its Response becomes Resource values. These methods add no logic of their own.
 */
package com.base.remotedatasourcemodule

import com.base.remotedatasourcemodule.entity.getPinDetail.GetPinDetailResponse
import com.base.remotedatasourcemodule.entity.getPinDetail.PinDetailRequest
import com.base.remotedatasourcemodule.entity.getStatus.StatusResponse
import com.base.remotedatasourcemodule.entity.getUserName.GetUserNameRequest
import com.base.remotedatasourcemodule.entity.getUserName.GetUserNameResponse

import kotlinx.coroutines.flow.Flow

class RemoteDataSource(
    private val apiService: NetworkApiService
) : BaseDataSource() {

    suspend fun getPinDetail(
        pinDetailRequest: PinDetailRequest
    ): Flow<Resource<GetPinDetailResponse>> {
        return getResult({ apiService.getPinDetail(pinDetailRequest) })
    }

    suspend fun getPinDetailByUserName(
        pinDetailRequest: GetUserNameRequest
    ): Flow<Resource<GetUserNameResponse>> {
        return getResult({ apiService.getPinDetailByUserName(pinDetailRequest) })
    }

    suspend fun getStatus(
        version: String
    ): Flow<Resource<StatusResponse>> {
        return getResult({ apiService.getStatus(version) })
    }
}
