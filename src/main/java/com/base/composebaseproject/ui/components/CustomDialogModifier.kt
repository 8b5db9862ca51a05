package com.base.composebaseproject.ui.components

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.layout

/**
 * Lays the content out over the whole space and places it at the given position.
 */
fun Modifier.customDialogModifier(position: CustomDialogPosition): Modifier = layout { measurable, constraints ->
    val placeable = measurable.measure(constraints)
    layout(constraints.maxWidth, constraints.maxHeight, placementBlock = DialogPlacementLayout(position, placeable, constraints))
}
