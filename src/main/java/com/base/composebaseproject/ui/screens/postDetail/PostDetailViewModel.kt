/*
 * Holds the post detail screen's state, which starts out not loading, and ignores every incoming
 * event. saveHistory runs InsertHistoryItemCoroutine inside a coroutine launched in
 * viewModelScope, so that work is tied to this view model's lifetime.
 */
package com.base.composebaseproject.ui.screens.postDetail

import androidx.lifecycle.viewModelScope
import app.history.InsertHistoryItemCoroutine
import com.base.composebaseproject.ui.base.BaseViewModel
import com.base.localdatasourcemodule.entity.HistoryItem
import kotlinx.coroutines.launch

class PostDetailViewModel :
    BaseViewModel<PostDetailViewState, PostDetailViewEvent>() {
    override fun createInitialState(): PostDetailViewState {
        return PostDetailViewState(false)
    }

    override fun onTriggerEvent(event: PostDetailViewEvent) {
    }

    fun saveHistory(historyItem: HistoryItem) {
        viewModelScope.launch { InsertHistoryItemCoroutine(historyItem) }
    }
}
