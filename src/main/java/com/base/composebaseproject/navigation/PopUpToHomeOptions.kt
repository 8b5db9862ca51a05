/*
 * Navigation options that NavigateToHome applies through the shared instance, with popUpTo
 * targeting the home route.
 */
package com.base.composebaseproject.navigation

import androidx.navigation.NavOptionsBuilder
import app.navigation.graph.NavArgumentConfigurer

// Pops the back stack up to the home screen
class PopUpToHomeOptions : (NavOptionsBuilder) -> Unit {
    override fun invoke(params: NavOptionsBuilder) {
        params.apply {
            // Whether home itself is popped is decided by popUpToInclusiveConfig.
            popUpTo(Screen.HomeScreen.route, NavArgumentConfigurer.popUpToInclusiveConfig)
        }
    }


    companion object {
        /**
         * One stateless instance is reused by every caller.
         */
        val instance = PopUpToHomeOptions()
    }

}
