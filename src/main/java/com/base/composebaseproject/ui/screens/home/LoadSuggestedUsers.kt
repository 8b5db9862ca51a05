/*
 * Puts the stored suggested users into the home state and stops the loading and refreshing
 * indicators.
 */
package com.base.composebaseproject.ui.screens.home

import com.base.localdatasourcemodule.LocalDataSource

suspend fun LoadSuggestedUsers(localDataSource: LocalDataSource?, viewModel: HomeViewModel) {
    localDataSource?.allSuggestUser?.let {
        viewModel.call(it) {
            viewModel.setState {
                copy(
                    isLoading = false,
                    isRefreshing = false,
                    suggestUser = it,
                )
            }
        }
    } ?: run {
        // With no local data source, only the two indicator flags are cleared, so loading still
        // ends.
        viewModel.setState {
            copy(
                isLoading = false,
                isRefreshing = false,
            )
        }
    }
}
