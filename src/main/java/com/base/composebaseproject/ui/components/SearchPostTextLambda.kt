/*
 * Composable object whose invoke shows the url_or_username string in gray with medium15TextStyle,
 * for use where a fixed text slot is needed.
 */
package com.base.composebaseproject.ui.components

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource

import com.base.composebaseproject.R
import com.base.composebaseproject.utils.medium15TextStyle

object SearchPostTextLambda {
    @Composable
    operator fun invoke() {
        // The string resource is read again on every composition.
        Text(
            text = stringResource(R.string.url_or_username),
            color = Color.Gray,
            style = medium15TextStyle
        )
    }
}
