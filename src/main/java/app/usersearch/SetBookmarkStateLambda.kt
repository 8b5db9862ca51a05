package app.usersearch

import com.base.composebaseproject.ui.screens.userSearch.UserSearchViewModel
import com.base.composebaseproject.ui.screens.userSearch.UserSearchViewState
import com.base.remotedatasourcemodule.Resource
import com.base.remotedatasourcemodule.entity.getUserName.GetUserNameResponse

class SetBookmarkStateLambda(
    private val kind: Int,
    private val viewModel: UserSearchViewModel,
    private val resource: Resource<*>
) : (UserSearchViewState) -> UserSearchViewState {
    /**
     * Both branches are identical: loading stops, and bookmark becomes the response's bookmark as
     * text. A null response or null bookmark therefore yields the string "null", and state is
     * ignored.
     */
    override fun invoke(state: UserSearchViewState): UserSearchViewState {
        return when (kind) {
            0 -> viewModel.currentState.copy(
                isLoading = false,
                bookmark = "${(resource.data as GetUserNameResponse?)?.bookmark}"
            )

            else -> viewModel.currentState.copy(
                isLoading = false,
                bookmark = "${(resource.data as GetUserNameResponse?)?.bookmark}"
            )
        }
    }
}
