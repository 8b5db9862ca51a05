/*
 * Turns each status of a pin-fetch resource into view-model updates. On success, the returned pins
 * are appended as PinDetail entries and the bookmark is stored. Error and loading only change the
 * loading flag.
 */
package app.usersearch

import com.base.composebaseproject.navigation.pinDetail.PinDetail
import com.base.composebaseproject.ui.screens.userSearch.UserSearchViewModel
import com.base.remotedatasourcemodule.Resource
import com.base.remotedatasourcemodule.Resource.Status
import com.base.remotedatasourcemodule.entity.getUserName.GetUserNameResponse

class HandlePinResourceLambda(private val viewModel: UserSearchViewModel) : (Resource<*>) -> Unit {
    override fun invoke(resource: Resource<*>) {
        when (resource.status) {
            Status.SUCCESS -> {
                // A SUCCESS status whose success flag is false or null adds no pins, but the
                // bookmark is still stored.
                if ((resource.data as GetUserNameResponse?)?.success == true) {
                    val pinList = mutableListOf<PinDetail>()
                    (resource.data as GetUserNameResponse?)?.data?.let { pins ->
                        for (item in pins) pinList.add(PinDetail(item.thumbnail, item.title, item.url, item.type))
                    }
                    // The list is mutated in place before setState, so each page adds to the
                    // earlier pins instead of replacing them.
                    viewModel.currentState.pins.addAll(pinList)
                    viewModel.setState(SetBookmarkStateLambda(0,viewModel, resource))
                } else {
                    viewModel.setState(SetBookmarkStateLambda(1,viewModel, resource))
                }
            }

            Status.ERROR -> {
                viewModel.setState(SetLoadingStateLambda(1,viewModel))
            }

            Status.LOADING -> {
                viewModel.setState(SetLoadingStateLambda(2,viewModel))
            }
        }
    }
}
