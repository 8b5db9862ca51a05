package app.main

import androidx.compose.runtime.Composable
import com.base.composebaseproject.ui.screens.SplashScreen

/** Content of the splash activity: shows the splash screen. */
internal object SplashScreenComposable : @Composable () -> Unit {

    /**
     * An object is enough because this content captures no state.
     */
    @Composable
    override fun invoke() {
        SplashScreen()
    }
}
