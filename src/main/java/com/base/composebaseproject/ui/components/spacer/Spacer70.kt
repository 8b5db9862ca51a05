/*
 * Gives a blank 70 dp square, the largest of these fixed gaps.
 */
package com.base.composebaseproject.ui.components.spacer

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

@Composable
fun Spacer70() {
    // Both dimensions are 70 dp, so in a Column it also takes 70 dp of width.
    Spacer(Modifier.size(70.dp))
}

@Composable
@Preview
fun Spacer70Preview() {
    Spacer70()
}
