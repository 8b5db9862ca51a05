/*
 * Takes up an empty 10 dp square to put a fixed gap between composables.
 */
package com.base.composebaseproject.ui.components.spacer

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

@Composable
fun Spacer10() {
    // size sets both width and height, so the same gap works in a Row or a Column.
    Spacer(Modifier.size(10.dp))
}

@Composable
@Preview
fun Spacer10Preview() {
    Spacer10()
}
