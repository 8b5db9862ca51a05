/*
 * Gives a blank 40 dp square for fixed spacing between composables.
 */
package com.base.composebaseproject.ui.components.spacer

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

@Composable
fun Spacer40() {
    // Width and height are both fixed at 40 dp, so the gap is the same along either axis.
    Spacer(Modifier.size(40.dp))
}

@Composable
@Preview
fun Spacer40Preview() {
    Spacer40()
}
