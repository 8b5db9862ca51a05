/*
 * Gives a blank 5 dp square, the smallest of these fixed gaps.
 */
package com.base.composebaseproject.ui.components.spacer

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

@Composable
fun Spacer5() {
    // A single size call fixes both dimensions at 5 dp, so the gap works in any layout direction.
    Spacer(Modifier.size(5.dp))
}

@Composable
@Preview
fun Spacer5Preview() {
    Spacer5()
}
