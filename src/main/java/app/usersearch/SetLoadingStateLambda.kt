package app.usersearch

import com.base.composebaseproject.ui.screens.userSearch.UserSearchViewModel
import com.base.composebaseproject.ui.screens.userSearch.UserSearchViewState

class SetLoadingStateLambda(
    private val setLoadingState: Int,
    private val viewModel: UserSearchViewModel
) : (UserSearchViewState) -> UserSearchViewState {
    /**
     * p1 is ignored and viewModel.currentState is copied instead. Code 1 clears loading, and every
     * other code sets it.
     */
    override fun invoke(p1: UserSearchViewState): UserSearchViewState {
        return when (setLoadingState) {
            1 -> viewModel.currentState.copy(isLoading = false)
            2 -> viewModel.currentState.copy(isLoading = true)
            else -> viewModel.currentState.copy(isLoading = true)
        }
    }
}
