/*
 * Holds a resource id and a size, and its composable invoke draws CircleImage with them.
 */
package com.base.composebaseproject.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp

class CircleImageLambda(
    private val resId: Int,
    private val size: Dp
) {
    @Composable
    operator fun invoke() {
        CircleImage(
            resId,
            size
        )
    }
}
