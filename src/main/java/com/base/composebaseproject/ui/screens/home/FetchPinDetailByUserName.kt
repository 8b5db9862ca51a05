package com.base.composebaseproject.ui.screens.home

import com.base.composebaseproject.utils.hmacSha256
import com.base.remotedatasourcemodule.RemoteDataSourceModule
import com.base.remotedatasourcemodule.entity.getUserName.GetUserNameRequest

suspend fun FetchPinDetailByUserName(
    viewModel: HomeViewModel,
    userName: String
) {
    // The user name goes in the Username field, signed with HMAC-SHA256 exactly like a pin id.
    RemoteDataSourceModule.INSTANCE.remoteDataSource.getPinDetailByUserName(
        GetUserNameRequest(
            userName.hmacSha256(
                key = "HMAC_SECRET_PLACEHOLDER"
            ),
            Username = userName
        )
    ).let {
        viewModel.call(it, UserNameResultHandler(viewModel))
    }
}
