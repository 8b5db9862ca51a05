package com.base.composebaseproject.ui.screens.userSearch

import androidx.lifecycle.viewModelScope
import app.usersearch.FetchPinsCoroutine
import com.base.composebaseproject.navigation.pinDetail.PinDetail
import com.base.composebaseproject.ui.base.BaseViewModel
import com.base.remotedatasourcemodule.entity.getUserName.GetUserNameResponse
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel
class UserSearchViewModel @Inject constructor() :
    BaseViewModel<UserSearchViewState, UserSearchViewEvent>() {

    /**
     * Shows the first page of the user's pins, as the search on Home returned it.
     */
    fun setPinsLiveData(response: GetUserNameResponse) {
        setState {
            copy(
                pinner = response.data.firstOrNull()?.pinner,
                pins = response.data.map { PinDetail(it.thumbnail, it.title, it.url, it.type) }.toMutableList(),
                bookmark = "${response.bookmark}"
            )
        }
    }

    /**
     * Loads the next page of the user's pins, from the bookmark of the last one.
     */
    fun getPinDetailByUserName() {
        viewModelScope.launch { FetchPinsCoroutine(this@UserSearchViewModel) }
    }

    override fun createInitialState(): UserSearchViewState {
        return UserSearchViewState()
    }

    override fun onTriggerEvent(event: UserSearchViewEvent) {
    }
}
