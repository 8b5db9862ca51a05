/*
 * Callable that opens user search, appending the pins string as one path segment; for example, a
 * gives UserSearchScreen/a.
 */
package com.base.composebaseproject.navigation

import androidx.navigation.NavHostController

class NavigateToUserSearch(private val navController: NavHostController) : (String) -> Unit {
    override fun invoke(pins: String) {
        navController.navigate(
            route = Screen.UserSearchScreen.route.plus("/${pins}")

        )
    }
}
