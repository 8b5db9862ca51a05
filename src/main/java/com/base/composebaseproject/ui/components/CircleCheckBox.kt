/*
 * Draws a 24 dp round toggle with a 2 dp ring and reports the flipped value on click.
 */
package com.base.composebaseproject.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.base.composebaseproject.R

/**
 * A round check box: filled when checked, an empty ring when not.
 */
@Composable
fun CircleCheckBox(
    modifier: Modifier = Modifier,
    checked: Boolean,
    index: Int = 0,
    onCheckedChange: (Boolean) -> Unit = {}
) {
    // One resource color serves both the ring and the fill, so a checked box reads as a solid
    // disc.
    val color = colorResource(R.color.paradise_pink)
    // Padding comes first, so the ring, fill and tap area cover only the inner 24 dp. The box
    // keeps no checked state of its own: the caller must pass the new value back in.
    Box(
        modifier
            .padding(10.dp)
            .size(24.dp)
            .border(2.dp, color, CircleShape)
            .background(if (checked) color else Color.Transparent, CircleShape)
            .clickable { onCheckedChange(!checked) }
    )
}
