/*
 * Callable that performs the same navigation as NavigateToPostDetail; for example, pin x7 yields
 * the route PostDetailScreen/x7.
 */
package com.base.composebaseproject.navigation

import androidx.navigation.NavHostController

class NavigateToPostDetailDirect(private val navController: NavHostController) : (String) -> Unit {
    override fun invoke(pin: String) {
        navController.navigate(
            route = Screen.PostDetailScreen.route.plus("/${pin}")
        )
    }
}
