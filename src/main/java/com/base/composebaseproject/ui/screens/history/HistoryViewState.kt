/*
 * Starts as loading, with historyList null until a list is set.
 */
package com.base.composebaseproject.ui.screens.history

import com.base.composebaseproject.ui.base.IViewState
import com.base.localdatasourcemodule.entity.HistoryItem

data class HistoryViewState(
    val isLoading: Boolean = true,
    val historyList: List<HistoryItem>? = null,
) : IViewState
