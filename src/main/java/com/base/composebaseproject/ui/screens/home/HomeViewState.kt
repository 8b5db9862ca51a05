/*
 * Immutable home screen state, changed through copy. suggestUser stays null until a list is
 * stored.
 */
package com.base.composebaseproject.ui.screens.home

import com.base.composebaseproject.ui.base.IViewState
import com.base.localdatasourcemodule.entity.SuggestUserItem

data class HomeViewState(
    val isLoading: Boolean = false,
    val suggestUser: List<SuggestUserItem>? = null,
    val isRefreshing: Boolean = false,
    val isError: Boolean = false,
): IViewState
