/*
 * Takes up an empty 20 dp square to separate composables by a fixed gap.
 */
package com.base.composebaseproject.ui.components.spacer

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

@Composable
fun Spacer20() {
    // Both sides are 20 dp, so in a Column the gap is vertical and in a Row horizontal.
    Spacer(Modifier.size(20.dp))
}

@Composable
@Preview
fun Spacer20Preview() {
    Spacer20()
}
