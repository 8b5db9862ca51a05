package app.usersearch

import com.base.composebaseproject.ui.screens.userSearch.UserSearchViewModel
import com.base.composebaseproject.ui.screens.userSearch.UserSearchViewState

class SetLoadingStateLambda(
    private val kind: Int,
    private val viewModel: UserSearchViewModel
) : (UserSearchViewState) -> UserSearchViewState {
    /**
     * state is ignored and viewModel.currentState is copied instead. Kind 1 clears loading, and every
     * other kind sets it.
     */
    override fun invoke(state: UserSearchViewState): UserSearchViewState {
        return when (kind) {
            1 -> viewModel.currentState.copy(isLoading = false)
            2 -> viewModel.currentState.copy(isLoading = true)
            else -> viewModel.currentState.copy(isLoading = true)
        }
    }
}
