/*
 * Supplies the app's Material 3 theme.
 */
package com.base.composebaseproject.ui.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import com.base.composebaseproject.R

/**
 * Only primary and secondary come from color resources. Every other scheme color keeps its
 * lightColorScheme default, and no dark scheme is offered.
 */
@Composable
fun ComposeBaseProjectTheme(content: @Composable () -> Unit) {
    MaterialTheme(
        colorScheme = lightColorScheme(
            primary = colorResource(R.color.paradise_pink),
            secondary = colorResource(R.color.fire_opal),
        ),
        content = content
    )
}
