/*
 * Callable that navigates to the home route, applying the shared options that pop the back stack
 * up to home.
 */
package com.base.composebaseproject.navigation

import androidx.navigation.NavHostController

class NavigateToHome(private val navController: NavHostController) : () -> Unit {
    override fun invoke() {
        navController.navigate(
            route = Screen.HomeScreen.route,
            PopUpToHomeOptions.instance
        )
    }
}
