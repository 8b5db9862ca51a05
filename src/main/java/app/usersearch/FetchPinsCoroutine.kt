package app.usersearch

import com.base.composebaseproject.ui.screens.userSearch.UserSearchViewModel
import com.base.composebaseproject.utils.hmacSha256
import com.base.remotedatasourcemodule.RemoteDataSourceModule
import com.base.remotedatasourcemodule.entity.getUserName.GetUserNameRequest

suspend fun FetchPinsCoroutine(vm: UserSearchViewModel) {
    // With no pinner username, oauth_token and username both become the text "null", and bookmark
    // is sent unchanged.
    val flow = RemoteDataSourceModule.INSTANCE.remoteDataSource.getPinDetailByUserName(
        getPinDetailByUserNameRequest = GetUserNameRequest(
            oauth_token = "${vm.uiState.value.pinner?.username?.let { hmacSha256(it, "HMAC_KEY_PLACEHOLDER") }}",
            username = "${vm.uiState.value.pinner?.username}",
            bookmark = vm.uiState.value.bookmark
        )
    )
    vm.call(flow, HandlePinResourceLambda(vm))
}
