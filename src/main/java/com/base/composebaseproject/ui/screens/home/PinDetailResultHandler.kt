/*
 * Turns each status of a pin-detail request into home view model updates. LOADING turns on the
 * spinner. SUCCESS and ERROR turn it off. A successful body opens the post detail screen, and
 * anything else sends ShowError. FetchPinDetail passes an instance to viewModel.call, which
 * invokes it with the request's Resource.
 */
package com.base.composebaseproject.ui.screens.home

import com.base.remotedatasourcemodule.Resource
import com.base.remotedatasourcemodule.Resource.Status
import com.base.remotedatasourcemodule.entity.getPinDetail.GetPinDetailResponse

class PinDetailResultHandler(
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
                // A SUCCESS status still ends in ShowError when the body is null or its success
                // flag is false or null.
                if ((response.data as GetPinDetailResponse?)?.success == true) {
                    (response.data as GetPinDetailResponse?)?.let {
                        viewModel.setEvent(HomeViewEvent.GoPostDetailScreen(it))
                    }
                } else {
                    viewModel.setEvent(HomeViewEvent.ShowError)
                }
            }

            // Only this branch sets isError. SUCCESS and LOADING leave it as it was.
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
