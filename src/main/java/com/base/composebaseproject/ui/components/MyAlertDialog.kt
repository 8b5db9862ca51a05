/*
 * Wraps Material 3's AlertDialog with plain-text title, body and buttons.
 */
package com.base.composebaseproject.ui.components

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.window.DialogProperties

/**
 * A dialog with a confirm button, and a dismiss button when dismissText is given.
 */
@Composable
fun MyAlertDialog(
    titleText: String,
    contentText: String,
    confirmText: String,
    dismissText: String? = null,
    dismissOnClickOutside: Boolean = false,
    onConfirm: () -> Unit,
    onDismissRequest: () -> Unit = {}
) {
    // When dismissText is given, its button calls the same onDismissRequest used for back presses
    // and, only if dismissOnClickOutside is true, for taps outside. By default, taps outside are
    // ignored.
    AlertDialog(
        onDismissRequest = onDismissRequest,
        title = { Text(text = titleText) },
        text = { Text(text = contentText) },
        confirmButton = { TextButton(onClick = onConfirm) { Text(text = confirmText) } },
        dismissButton = dismissText?.let { { TextButton(onClick = onDismissRequest) { Text(text = it) } } },
        properties = DialogProperties(dismissOnClickOutside = dismissOnClickOutside)
    )
}
