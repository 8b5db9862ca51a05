/*
 * Saves a suggested user locally, waits one second, then reloads the list. With no local data
 * source the save is skipped but the reload still runs.
 */
package com.base.composebaseproject.ui.screens.home

import com.base.localdatasourcemodule.LocalDataSourceModule
import com.base.localdatasourcemodule.entity.SuggestUserItem
import kotlinx.coroutines.delay

suspend fun SaveSuggestedUser(suggestedUser:SuggestUserItem,viewModel: HomeViewModel) {
    LocalDataSourceModule.INSTANCE.getLocalDataSource()?.insertSuggestUserItem(suggestedUser)
    delay(1000)
    viewModel.getAllSuggestUser()
}
