/*
 * Callable that pushes the in-app purchase route with default options, the same navigation that
 * NavigateToInAppPurchase performs.
 */
package com.base.composebaseproject.navigation

import androidx.navigation.NavHostController

class NavigateToInAppPurchaseDirect(private val navController: NavHostController) : () -> Unit {
    override fun invoke() {
        navController.navigate(
            route = Screen.InAppPurchaseScreen.route
        )
    }
}
