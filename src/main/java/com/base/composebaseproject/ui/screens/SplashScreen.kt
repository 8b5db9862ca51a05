/*
 * Shows a centred logo and the app name, with the whole column faded by an Animatable that starts
 * at 0f, so the screen begins invisible. A one-time LaunchedEffect hands that Animatable and the
 * context to SplashAnimationCoroutine and starts it. The column reads alphaAnim.value while
 * drawing, so each value set on the Animatable recomposes the fade.
 */
package com.base.composebaseproject.ui.screens

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.base.composebaseproject.R
import com.base.composebaseproject.ui.components.spacer.Spacer10
import com.base.composebaseproject.utils.bold35TextStyle
import app.purchase.screens.SplashAnimationCoroutine

@Composable
fun SplashScreen() {
    val context = LocalContext.current
    // remember keeps the same Animatable across recompositions. Without it, every recomposition
    // would create a new one at 0f and the fade would restart from invisible.
    val alphaAnim = remember { androidx.compose.animation.core.Animatable(0f) }

    // The key is the constant true, so the effect runs once when the screen enters composition and
    // is cancelled when it leaves. It does not run again on recomposition.
    LaunchedEffect(key1 = true) {
        SplashAnimationCoroutine(alphaAnim, context).start()
    }
    // The alpha modifier wraps the whole column, so the logo and the name fade together.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .alpha(alphaAnim.value),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Logo Image
        Image(
            painter = painterResource(id = R.drawable.download_icon),
            contentDescription = "",
            modifier = Modifier.size(120.dp)
        )

        Spacer10()

        // App Name
        Text(
            text = stringResource(id = R.string.app_name),
            color = Color.White,
            style = bold35TextStyle
        )
    }
}

@Preview
@Composable
fun SplashScreenPreview() {
    SplashScreen()
}
