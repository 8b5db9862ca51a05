/*
 * Composable wrapper that renders Loading with a type fixed at construction.
 */
package com.base.composebaseproject.ui.components

import androidx.compose.runtime.Composable

class LoadingContent(
    private val loadingType: Int,
) {
    @Composable
    operator fun invoke() {
        Loading(loadingType)
    }
}
