package com.base.composebaseproject.ui.screens.userSearch

import com.base.composebaseproject.navigation.pinDetail.PinDetail
import com.base.composebaseproject.ui.base.IViewState
import com.base.remotedatasourcemodule.entity.getUserName.Pinner

/**
 * The user whose pins are shown, the pins loaded so far and the bookmark of the next page.
 */
data class UserSearchViewState(
    val pinner: Pinner? = null,
    val pins: MutableList<PinDetail> = mutableListOf(),
    val bookmark: String = "",
    val isLoading: Boolean = false,
) : IViewState
