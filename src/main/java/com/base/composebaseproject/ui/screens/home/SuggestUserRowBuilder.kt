/*
 * Adds one lazy list item per suggested user, taking the list from the current home state. Content
 * type and item content are built from that list and the view model, and no keys are given.
 */
package com.base.composebaseproject.ui.screens.home

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.State

class SuggestUserRowBuilder constructor(
    private val state: State<HomeViewState>,
    private val composableListener: HomeViewModel,
) : Function1<LazyListScope, Unit> {
    override fun invoke(listState: LazyListScope) {
        // This throws NullPointerException while suggestUser is still null.
        val userList = state.value.suggestUser!!

        listState.items(
            count = userList.size,
            key = null,
            contentType = SuggestUserContentType(userList),
            itemContent = SuggestUserItemContent(userList, composableListener)
        )
    }
}
