/*
 * Immutable post detail state holding only a loading flag, false by default.
 */
package com.base.composebaseproject.ui.screens.postDetail

import com.base.composebaseproject.ui.base.IViewState

data class PostDetailViewState(
    val isLoading: Boolean = false
) : IViewState
