/*
 * Hands a user-name response to the view model's pins setter, and skips the call when the response
 * is null.
 */
package app.usersearch

import com.base.composebaseproject.ui.screens.userSearch.UserSearchViewModel
import com.base.remotedatasourcemodule.entity.getUserName.GetUserNameResponse

suspend fun SetPinsCoroutine(getUserNameResponse: GetUserNameResponse?, vm: UserSearchViewModel) {
    getUserNameResponse?.let { vm.setPinsLiveData(it) }
}
