/*
 * Routes one untyped value to a HomeViewModel action chosen by the case index fixed at
 * construction. Case 0 treats the value as search text and starts a pin lookup by URL or by user
 * name. Case 1 stores the value as the suggested-user list and clears loading. Every other case
 * returns a copy of the current state with isLoading set, and case 2 also clears suggestUser.
 */
package com.base.composebaseproject.ui.screens.home

import com.base.composebaseproject.utils.isUrl
import com.base.localdatasourcemodule.entity.SuggestUserItem

class HomeActionDispatcher constructor(
    private val viewModel: HomeViewModel,
    private val caseIndex: Int,
) : Function1<Any?, Any?> {
    override fun invoke(param: Any?): Any? {
        return when (caseIndex) {
            0 -> {
                // A non-String value throws ClassCastException here. isUrl sees the text with its
                // spaces still in it: "a b" is checked as is and then sent as "ab".
                val suggestion = param as String
                if (suggestion.isUrl()) {
                    viewModel.getPinDetailByUrl(suggestion.replace(" ", ""))
                } else {
                    viewModel.getPinDetailByUserName(suggestion.replace(" ", ""))
                }
            }
            1 -> {
                // The cast is unchecked, so a list of another element type fails only when an
                // element is read later.
                val result = param as List<SuggestUserItem>
                viewModel.setState {
                    viewModel.currentState.copy(isLoading = false, suggestUser = result)
                }
            }
            2 -> {
                viewModel.currentState.copy(isLoading = false, suggestUser = null)
            }
            3 -> {
                viewModel.currentState.copy(isLoading = false)
            }
            4 -> {
                viewModel.currentState.copy(isLoading = false)
            }
            5 -> {
                viewModel.currentState.copy(isLoading = true)
            }
            6 -> {
                viewModel.currentState.copy(isLoading = false)
            }
            7 -> {
                viewModel.currentState.copy(isLoading = false)
            }
            else -> {
                viewModel.currentState.copy(isLoading = true)
            }
        }
    }
}
