/*
 * Starts loading download history as soon as the view model is built, by running a HistoryLoader
 * in viewModelScope against the local data source. The loader receives this view model, and the
 * base class supplies the initial empty HistoryViewState.
 */
package com.base.composebaseproject.ui.screens.history

import androidx.lifecycle.viewModelScope
import com.base.composebaseproject.ui.base.BaseViewModel
import com.base.localdatasourcemodule.LocalDataSourceModule
import kotlinx.coroutines.launch

class DownloadHistoryViewModel : BaseViewModel<HistoryViewState, HistoryViewEvent>() {

    init {
        getHistory()
    }

    private fun getHistory() {
        val localDataSource = LocalDataSourceModule.INSTANCE.getLocalDataSource()
        // viewModelScope cancels the load when the view model is cleared. HistoryLoader is called
        // as a function, with the launching CoroutineScope as its argument.
        viewModelScope.launch {
            HistoryLoader(localDataSource, viewModel = this@DownloadHistoryViewModel)(this)
        }
    }

    override fun createInitialState(): HistoryViewState {
        return HistoryViewState()
    }

    override fun onTriggerEvent(event: HistoryViewEvent) {
        when (event) {
            is HistoryViewEvent.ShowDownloadHistory -> {

            }
        }
    }
}
