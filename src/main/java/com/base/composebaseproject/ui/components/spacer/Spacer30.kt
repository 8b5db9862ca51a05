/*
 * Gives a blank 30 dp square for fixed spacing between composables.
 */
package com.base.composebaseproject.ui.components.spacer

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

@Composable
fun Spacer30() {
    Spacer(Modifier.size(30.dp))
}

@Composable
@Preview
fun Spacer30Preview() {
    // Spacer draws nothing, so this preview shows only an empty 30 dp area.
    Spacer30()
}
