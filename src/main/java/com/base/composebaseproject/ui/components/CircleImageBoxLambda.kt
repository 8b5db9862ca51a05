/*
 * Holds the color, painter, width, height and click handler for CircleImageBox. Its composable
 * invoke draws that box with these values, which are fixed at construction, so every call draws
 * the same box.
 */
package com.base.composebaseproject.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.Dp

class CircleImageBoxLambda(
    private val color: Color,
    private val painter: Painter,
    private val width: Dp,
    private val height: Dp,
    private val onClick: () -> Unit
) {
    @Composable
    operator fun invoke() {
        CircleImageBox(
            color,
            painter,
            width,
            height,
            onClick
        )
    }
}
