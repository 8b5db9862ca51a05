/*
 * Holds the arguments for CircleCheckBox so the call can be passed around as a value, and its
 * composable invoke draws that checkbox with them unchanged.
 */
package com.base.composebaseproject.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class CircleCheckBoxLambda(
    private val modifier: Modifier,
    private val checked: Boolean,
    private val index: Int,
    private val onCheckedChange: (Boolean) -> Unit
) {
    @Composable
    operator fun invoke() {
        CircleCheckBox(
            modifier,
            checked,
            index,
            onCheckedChange
        )
    }
}
