/*
 * Draws a full-screen dimmed overlay with a centred 50 dp spinner, tinted by a colour resource
 * that defaults to the app's pink.
 */
package com.base.composebaseproject.ui.components

import androidx.annotation.ColorRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.base.composebaseproject.R

@Composable
fun Loading(@ColorRes color: Int = R.color.paradise_pink) {
    Column(
        Modifier
            .fillMaxSize()
            .background(colorResource(R.color.black_35))
            .clickable {},
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The color argument must be a colour resource id, because it is resolved through
        // colorResource rather than used as an ARGB value.
        CircularProgressIndicator(Modifier.size(50.dp), colorResource(color))
    }
}
