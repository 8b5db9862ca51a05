/*
 * Gives a blank 50 dp square for fixed spacing between composables.
 */
package com.base.composebaseproject.ui.components.spacer

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

@Composable
fun Spacer50() {
    // Both dimensions are 50 dp, so in a Row it also adds 50 dp of height.
    Spacer(Modifier.size(50.dp))
}

@Composable
@Preview
fun Spacer50Preview() {
    Spacer50()
}
