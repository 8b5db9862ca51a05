package com.base.composebaseproject.ui.components

import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints

/**
 * constraints is a packed Constraints value, unpacked on each use. Every placement uses zIndex 10.
 * Any other position places nothing.
 */
class DialogPlacementLayout(
    private val position: CustomDialogPosition,
    private val placeable: Placeable,
    private val constraints: Long,
): (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) {
        when (position) {
            // Left edge, bottom-aligned. For example, maxHeight 800 and height 300 gives y = 500.
            CustomDialogPosition.Bottom -> scope.place(
                placeable,
                0,
                Constraints(constraints).maxHeight - placeable.height,
                10f
            )
            CustomDialogPosition.Top -> scope.place(
                placeable,
                0,
                0,
                10f
            )
            // Integer halves. For example, maxWidth 1080 and width 600 gives x = 540 - 300 = 240.
            CustomDialogPosition.Center -> {
                scope.place(
                    placeable,
                    Constraints(constraints).maxWidth / 2 - placeable.width / 2,
                    Constraints(constraints).maxHeight / 2 - placeable.height / 2,
                    10f
                )
            }
            else -> {}
        }
    }
}
