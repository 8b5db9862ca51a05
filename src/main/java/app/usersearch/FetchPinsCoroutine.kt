package app.usersearch

import com.base.composebaseproject.ui.screens.userSearch.UserSearchViewModel
import com.base.composebaseproject.utils.hmacSha256
import com.base.remotedatasourcemodule.RemoteDataSourceModule
import com.base.remotedatasourcemodule.entity.getUserName.GetUserNameRequest

suspend fun FetchPinsCoroutine(vm: UserSearchViewModel) {
    // With no pinner username, Hash and Username both become the text "null", and the bookmark is
    // sent unchanged. The user name is signed with the same secret as the search on Home.
    val flow = RemoteDataSourceModule.INSTANCE.remoteDataSource.getPinDetailByUserName(
        pinDetailRequest = GetUserNameRequest(
            Hash = "${vm.uiState.value.pinner?.username?.hmacSha256("HMAC_SECRET_PLACEHOLDER")}",
            Username = "${vm.uiState.value.pinner?.username}",
            Bookmark = vm.uiState.value.bookmark
        )
    )
    vm.call(flow, HandlePinResourceLambda(vm))
}
