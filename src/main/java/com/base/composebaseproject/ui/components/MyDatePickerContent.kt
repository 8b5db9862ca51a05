/*
 * Stores every argument for MyDatePicker and forwards them when invoked as a composable, so the
 * picker call can be passed around as a value.
 */
package com.base.composebaseproject.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle

class MyDatePickerContent(
    private val modifier: Modifier,
    private val firstText: String,
    private val secondText: String,
    private val textStyle: TextStyle,
    private val intValue: Int,
    private val thirdText: String,
    private val fourthText: String,
    private val onFirstChange: (String) -> Unit,
    private val onSecondChange: (String) -> Unit,
    private val onThirdChange: (String) -> Unit,
) {
    @Composable
    operator fun invoke() {
        // Arguments are passed by position, so reordering the fields could swap same-typed strings
        // or callbacks without a compile error.
        MyDatePicker(
            modifier,
            firstText,
            secondText,
            textStyle,
            intValue,
            thirdText,
            fourthText,
            onFirstChange,
            onSecondChange,
            onThirdChange
        )
    }
}
