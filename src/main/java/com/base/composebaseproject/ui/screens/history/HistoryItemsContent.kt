/*
 * Draws one row of a lazy history list from shared view state, passing taps on the row to the
 * supplied callback.
 */
package com.base.composebaseproject.ui.screens.history

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import com.base.composebaseproject.ui.components.DownloadedHistoryItem
import com.base.composebaseproject.ui.components.spacer.Spacer20

class HistoryItemsContent(
    private val historyState: State<HistoryViewState>,
    private val onItemClick: (String) -> Unit,
) {

    @Composable
    operator fun LazyItemScope.invoke(index: Int) {
        Spacer20()
        // The list is read when the row composes, and the row assumes historyList is non-null and
        // holds this index, so a null list throws here.
        val downloadedHistoryList = historyState.value.historyList!!
        DownloadedHistoryItem(
            item = downloadedHistoryList[index],
            onSelected = onItemClick
        )
    }
}
