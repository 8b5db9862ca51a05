/*
 * Shows a titled, read-only date field that opens MyDatePickerDialog when tapped. The shown text
 * lives in local state seeded from currentDate. It changes when the dialog reports a date, which
 * is also passed to onValueChanged, or when the caller uses the setter handed out through
 * registerValueSetter.
 */
package com.base.composebaseproject.ui.components

import androidx.annotation.ColorRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp

@Composable
fun MyDatePicker(
    modifier: Modifier,
    currentDate: String,
    selectDateTitle: String,
    selectDateTitleTextStyle: TextStyle,
    @ColorRes colorRes: Int,
    okText: String,
    cancelText: String,
    convertMillisToDate: (Long) -> String,
    registerValueSetter: ((String) -> Unit) -> Unit = {},
    onValueChanged: (String) -> Unit
) {
    // remember has no key, so a later change to currentDate does not replace the shown value; the
    // registered setter is the way to change it from outside.
    var selectedDate by remember { mutableStateOf(currentDate) }
    // Hands the caller a setter so it can push a new date into the field
    registerValueSetter {
        // Writes only the local state, so onValueChanged is not called for dates pushed in this
        // way.
        selectedDate = it
    }
    var showDialog by remember { mutableStateOf(false) }
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top
    ) {
        Text(
            text = selectDateTitle,
            color = colorResource(colorRes),
            style = selectDateTitleTextStyle
        )

        // enabled is false, so the field takes no typed input and the clickable modifier is what
        // opens the dialog; disabledContainerColor keeps the background white in this state.
        OutlinedTextField(
            value = selectedDate,
            onValueChange = { selectedDate = it },
            modifier = Modifier.clickable { showDialog = true },
            enabled = false,
            textStyle = TextStyle(color = colorResource(colorRes)),
            label = { Text(selectDateTitle) },
            shape = RoundedCornerShape(12.dp),
            colors = TextFieldDefaults.colors(
                focusedIndicatorColor = Color.White,
                unfocusedIndicatorColor = Color.White,
                unfocusedContainerColor = Color.White,
                focusedContainerColor = Color.White,
                disabledContainerColor = Color.White
            )
        )
    }

    // The dialog is composed outside the Column. showDialog is cleared only by onDismiss, so
    // picking a date leaves it showing unless the dialog also calls onDismiss.
    if (showDialog) {
        MyDatePickerDialog(
            okText = okText,
            cancelText = cancelText,
            convertMillisToDate = convertMillisToDate,
            onDateSelected = { value ->
                selectedDate = value
                onValueChanged(value)
            },
            onDismiss = { showDialog = false }
        )
    }
}
