/*
 * Builds the main screen's Compose content. It gives the activity a navigation controller, starts
 * an app-open ad coroutine, and starts an update check that writes into a remembered flag. It then
 * renders the themed content with the nav bar flag, the selected tab and that update flag. After
 * rendering, it reads the current route from the back stack and turns the nav bar flag on or off.
 */
package app.main

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.navigation.NavDestination
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController

import com.base.composebaseproject.navigation.Screen
import com.base.composebaseproject.ui.activity.MainActivity
import com.base.composebaseproject.ui.theme.ComposeBaseProjectTheme
import com.base.composebaseproject.utils.FirebaseAppUpdateHelper

class MainActivityContent(
    val activity: MainActivity
) {

    @Composable
    operator fun invoke() {
        val navController = rememberNavController()
        // This runs on every recomposition, and the route lookup below reads the controller back
        // from the activity, so this assignment must come first.
        activity.navController = navController
        // The Unit key starts the ad coroutine once while this content stays composed, and cancels
        // it when the content leaves.
        LaunchedEffect(
            Unit
        ) { AppOpenAdCoroutine(activity)() }
        val updateState = remember { mutableStateOf(false) }
        // checkUpdate runs again on each recomposition, but the remembered setter means the same
        // instance tied to updateState is passed every time.
        FirebaseAppUpdateHelper().checkUpdate(
            activity,
            remember { StateSetterLambda(updateState as MutableState<Any>, 0) })
        val navBarVisible = remember { mutableStateOf(true) }
        // Unlike the remembered flags above, the selected tab survives configuration changes.
        val selectedTab: MutableIntState = rememberSaveable(
            init = mutableIntStateOfZero
        )
        ComposeBaseProjectTheme {
            composeContentLambda(
                activity,
                navBarVisible,
                selectedTab,
                updateState
            )
        }
        val entry = activity.navController.currentBackStackEntryAsState()
        val currentEntry = entry.value
        val destination: NavDestination? = currentEntry?.destination
        // With no back stack entry the route is null, so no branch matches and the flag keeps its
        // last value, as it does for any unlisted route.
        val route: String? = destination?.route
        // The flag is on for the home and download history screens and off for the other listed screens.
        if (route == Screen.HomeScreen.route) {
            setFlag(navBarVisible, true)
        } else if (route == Screen.DownloadHistoryScreen.route) {
            setFlag(navBarVisible, true)
        } else if (route == Screen.InAppPurchaseScreen.route) {
            setFlag(navBarVisible, false)
        } else if (route == Screen.UserSearchScreen.route) {
            setFlag(navBarVisible, false)
        } else if (route == Screen.PostDetailScreen.route) {
            setFlag(navBarVisible, false)
        } else if (route?.contains(Screen.PostDetailScreen.route) == true) {
            setFlag(navBarVisible, false)
        } else if (route?.contains(Screen.UserSearchScreen.route) == true) {
            setFlag(navBarVisible, false)
        } else if (route?.contains(Screen.PreviewScreen.route) == true) {
            setFlag(navBarVisible, false)
        }
    }

    companion object {
        @JvmStatic
        fun setFlag(
            mutableState: MutableState<Boolean>,
            value: Boolean
        ) {
            mutableState.value = value
        }
    }
}
