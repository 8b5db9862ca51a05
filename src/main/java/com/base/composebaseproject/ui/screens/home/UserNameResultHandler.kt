/*
 * Turns each status of a user-name lookup into home view model updates. LOADING turns on the
 * spinner, and ERROR flags isError and sends ShowError. On SUCCESS the first pinner found is saved
 * as a suggested user, then that user's posts screen opens. FetchPinDetailByUserName passes an
 * instance to viewModel.call as its result handler.
 */
package com.base.composebaseproject.ui.screens.home

import com.base.localdatasourcemodule.entity.SuggestUserItem
import com.base.remotedatasourcemodule.Resource
import com.base.remotedatasourcemodule.Resource.Status
import com.base.remotedatasourcemodule.entity.getUserName.GetUserNameResponse

class UserNameResultHandler(
    private val viewModel: HomeViewModel
) : (Resource<*>) -> Unit {

    override fun invoke(response: Resource<*>) {
        when (response.status) {
            Status.SUCCESS -> {
                viewModel.setState {
                    copy(
                        isLoading = false,
                        isRefreshing = false,
                    )
                }
                // A SUCCESS status counts only with a non-null body whose success flag is true. A
                // null body or a false flag sends ShowError instead.
                if ((response.data as GetUserNameResponse?)?.success == true) {
                    (response.data as GetUserNameResponse?)?.let {
                        // Only the first entry's pinner is read and saved as a suggested user; a
                        // user with no pins is not saved.
                        if (it.data.isNotEmpty()) {
                            // The item carries id 0 and searchCount 1 exactly as written here.
                            // What saving it does is left to saveUserToSuggest.
                            viewModel.saveUserToSuggest(
                                SuggestUserItem(
                                    id = 0,
                                    userName = it.data[0].pinner.username,
                                    thumbnail =  it.data[0].pinner.image,
                                    searchCount = 1
                                )
                            )
                        }
                        // This runs whenever the flag is true, so the posts screen opens even when
                        // data is empty and nothing was saved.
                        viewModel.setEvent(HomeViewEvent.GoUserPostScreen(it))
                    }
                } else {
                    viewModel.setEvent(HomeViewEvent.ShowError)
                }
            }

            // Only this branch sets isError. SUCCESS and LOADING keep its previous value.
            Status.ERROR -> {
                viewModel.setState {
                    copy(
                        isLoading = false,
                        isRefreshing = false,
                        isError = true
                    )
                }
                viewModel.setEvent(HomeViewEvent.ShowError)
            }

            Status.LOADING -> {
                viewModel.setState {
                    copy(
                        isLoading = true,
                        isRefreshing = false,
                    )
                }
            }

            else -> {}
        }
    }
}
