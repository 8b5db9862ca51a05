package com.base.composebaseproject.navigation

import androidx.navigation.NavHostController

class NavigateToUserSearch(private val navController: NavHostController) : (String) -> Unit {
    override fun invoke(it: String) {
        navController.navigate(
            route = Screen.UserSearchScreen.route.plus("/${it}")

        )
    }
}
