/*
 * Callable that opens the preview route with the pin as its path segment; for example, p1 gives
 * PreviewScreen/p1.
 */
package com.base.composebaseproject.navigation

import androidx.navigation.NavHostController

class NavigateToPreview(private val navController: NavHostController) : (String) -> Unit {
    override fun invoke(pin: String) {
        navController.navigate(
            route = Screen.PreviewScreen.route.plus("/${pin}")
        )
    }
}
