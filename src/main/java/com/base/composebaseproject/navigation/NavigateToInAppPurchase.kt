/*
 * Callable that pushes the in-app purchase route onto the back stack with default navigation
 * options.
 */
package com.base.composebaseproject.navigation

import androidx.navigation.NavHostController

class NavigateToInAppPurchase(private val navController: NavHostController) : () -> Unit {
    override fun invoke() {
        navController.navigate(
            route = Screen.InAppPurchaseScreen.route
        )
    }
}
