/*
 * Declares the app's navigation host, which starts at the home route and maps each Screen route to
 * its content. Three routes take no arguments. The other three declare one string path argument
 * configured through NavArgumentConfigurer, and the Navigate callables fill it by concatenating a
 * value onto the base route.
 */
package com.base.composebaseproject.navigation

import androidx.compose.runtime.Composable
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import app.navigation.graph.NavArgumentConfigurer
import app.navigation.graph.NavGraphRouteContent
import app.navigation.graph.PinRouteContent

@Composable
@ExperimentalComposeUiApi
fun NavGraph(
    navController: NavHostController
) {
    NavHost(
        navController = navController,
        startDestination = Screen.HomeScreen.route
    ) {
        // Each of the first four destinations builds NavGraphRouteContent from the controller and
        // a distinct index, then invokes the result with the back stack entry.
        composable(
            route = Screen.HomeScreen.route,
            content = { NavGraphRouteContent(navController, 0)(it) }
        )

        composable(
            route = Screen.InAppPurchaseScreen.route,
            content = { NavGraphRouteContent(navController, 1)(it) }
        )

        composable(
            route = Screen.DownloadHistoryScreen.route,
            content = { NavGraphRouteContent(navController, 2)(it) }
        )

        // The placeholder name pins must match the argument name declared below, or the argument
        // is not bound.
        composable(
            route = Screen.UserSearchScreen.route + "/{pins}",
            arguments = listOf(navArgument("pins", NavArgumentConfigurer.stringArgConfig)),
            content = { NavGraphRouteContent(navController, 3)(it) }
        )

        // Post detail and preview both use the argument name pin, but with different argument
        // configurations and different content builders.
        composable(
            route = Screen.PostDetailScreen.route + "/{pin}",
            arguments = listOf(navArgument("pin", NavArgumentConfigurer.stringArgConfigAlt)),
            content = { PinRouteContent.pinDetailRoute(it) }
        )

        composable(
            route = Screen.PreviewScreen.route + "/{pin}",
            arguments = listOf(navArgument("pin", NavArgumentConfigurer.stringArgConfigDefault)),
            content = { PinRouteContent.historyItemRoute(it) }
        )


    }
}
