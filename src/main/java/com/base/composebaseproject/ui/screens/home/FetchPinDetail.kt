/*
 * Asks the remote data source for a pin's details, sending the id both as Url and as an
 * HMAC-SHA256 signature of itself, and hands the result to PinDetailResultHandler through
 * viewModel.call.
 */
package com.base.composebaseproject.ui.screens.home

import com.base.composebaseproject.utils.hmacSha256
import com.base.remotedatasourcemodule.RemoteDataSourceModule
import com.base.remotedatasourcemodule.entity.getPinDetail.PinDetailRequest

suspend fun FetchPinDetail(
    viewModel: HomeViewModel,
    id: String
) {
    RemoteDataSourceModule.INSTANCE.remoteDataSource.getPinDetail(
        PinDetailRequest(
            id.hmacSha256(
                key = "HMAC_SECRET_PLACEHOLDER"
            ),
            Url = id
        )
    ).let {
        viewModel.call(it, PinDetailResultHandler(viewModel))
    }
}
