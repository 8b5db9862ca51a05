/*
 * Puts one already-measured placeable into a layout's placement scope, choosing its offset from a
 * dialog position value and the parent's maximum constraints. It is a function object, so a layout
 * call can take it where a placement lambda is expected.
 */
package com.base.composebaseproject.ui.components

import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints

/**
 * Places the dialog content within the given constraints. Every placement uses zIndex 10.
 * Any other position places nothing.
 */
class DialogPlacementLayout(
    private val position: CustomDialogPosition,
    private val placeable: Placeable,
    private val constraints: Constraints,
): (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) = with(scope) {
        when (position) {
            // Bottom placement anchors the content to the left edge and puts its bottom at the max
            // height: for a max height of 800 and a content height of 300, y is 500.
            CustomDialogPosition.BOTTOM -> placeable.place(
                0,
                constraints.maxHeight - placeable.height,
                10f
            )
            CustomDialogPosition.TOP -> placeable.place(
                0,
                0,
                10f
            )
            CustomDialogPosition.CENTER -> {
                // Each half is rounded down by integer division on its own: a max width of 401 and
                // a content width of 200 gives x = 200 - 100 = 100.
                placeable.place(
                    constraints.maxWidth / 2 - placeable.width / 2,
                    constraints.maxHeight / 2 - placeable.height / 2,
                    10f
                )
            }
            else -> {}
        }
    }
}
