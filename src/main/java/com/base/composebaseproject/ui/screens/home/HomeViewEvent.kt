/*
 * Lists the one-shot home screen events: open post detail with a pin response, open a user's posts
 * with a user-name response, show an error, or reset to Initial.
 */
package com.base.composebaseproject.ui.screens.home

import com.base.composebaseproject.ui.base.IViewEvent
import com.base.remotedatasourcemodule.entity.getPinDetail.GetPinDetailResponse
import com.base.remotedatasourcemodule.entity.getUserName.GetUserNameResponse

sealed class HomeViewEvent : IViewEvent {
    class GoPostDetailScreen(val data: GetPinDetailResponse) : HomeViewEvent()

    class GoUserPostScreen(val data: GetUserNameResponse) : HomeViewEvent()

    data object ShowError : HomeViewEvent()

    data object Initial : HomeViewEvent()
}
