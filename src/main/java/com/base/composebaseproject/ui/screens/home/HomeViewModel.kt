/*
 * Holds home screen state and events in a Hilt-injected view model built on BaseViewModel.
 * Construction calls getAllSuggestUser, and searches and suggested-user taps lead to pin lookups
 * by URL or user name. Each of these runs in viewModelScope, so it is cancelled when the view
 * model is cleared. clearEvent puts Initial back as the event, and onTriggerEvent ignores every
 * event.
 */
package com.base.composebaseproject.ui.screens.home

import androidx.lifecycle.viewModelScope
import com.base.composebaseproject.ui.base.BaseViewModel
import com.base.localdatasourcemodule.LocalDataSourceModule
import com.base.localdatasourcemodule.entity.SuggestUserItem
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class HomeViewModel @Inject constructor() :
    BaseViewModel<HomeViewState, HomeViewEvent>() {


    init {
        getAllSuggestUser()
    }

    fun getAllSuggestUser() {
        // The data source is obtained before the coroutine is launched, on the calling thread.
        val localDataSource = LocalDataSourceModule.INSTANCE.getLocalDataSource()
        viewModelScope.launch {
            LoadSuggestedUsers(
                localDataSource,
                this@HomeViewModel,
            )
        }
    }

    internal fun saveUserToSuggest(suggestUserItem: SuggestUserItem) {
        viewModelScope.launch {
            SaveSuggestedUser(
                suggestUserItem,
                this@HomeViewModel,
            )
        }
    }


    fun clearEvent() {
        setEvent(HomeViewEvent.Initial)
    }


    fun getPinDetailByUrl(url: String) {
        viewModelScope.launch { FetchPinDetail(this@HomeViewModel, url) }
    }

    fun getPinDetailByUserName(userName: String) {
        viewModelScope.launch { FetchPinDetailByUserName(this@HomeViewModel, userName) }
    }

    /**
     * A link searches that pin, anything else a user name.
     */
    fun search(text: String) {
        // A new case-0 dispatcher is built for each call, so search text takes its
        // URL-or-user-name branch and has its spaces stripped.
        HomeActionDispatcher(this, 0)(text)
    }

    fun loadUserPost(item: SuggestUserItem) {
        // This call skips both the URL check and the space stripping that search applies.
        getPinDetailByUserName(item.userName)
    }

    override fun onTriggerEvent(event: HomeViewEvent) {
    }

    override fun createInitialState(): HomeViewState {
        return HomeViewState()
    }
}
