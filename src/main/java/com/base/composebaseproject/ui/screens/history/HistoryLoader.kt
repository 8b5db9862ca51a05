/*
 * Copies download history into the view model's state. When a local source exists, its allHistory
 * value goes to viewModel.call, and the callback's result becomes historyList with loading
 * cleared. With no source, loading still ends and historyList is set to null.
 */
package com.base.composebaseproject.ui.screens.history

import com.base.localdatasourcemodule.LocalDataSource
import kotlinx.coroutines.CoroutineScope

class HistoryLoader constructor(
    private val source: LocalDataSource?,
    private val viewModel: DownloadHistoryViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (source != null) {
            val history = source.allHistory
            viewModel.call(history) { result ->
                viewModel.setState { viewModel.currentState.copy(isLoading = false, historyList = result) }
            }
        } else {
            viewModel.setState { viewModel.currentState.copy(isLoading = false, historyList = null) }
        }
    }
}
