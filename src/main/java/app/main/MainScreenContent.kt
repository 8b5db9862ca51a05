/*
 * Draws the main screen: a navigation host filling the area, an optional bottom navigation bar
 * over its lower edge, and an optional update dialog. The caller owns the three state holders;
 * this code reads them during composition, so outside changes recompose the screen, while tab
 * clicks and dialog dismissal write back into them. Navigation goes through the activity's
 * navController.
 */
package app.main

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Home
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material.icons.outlined.Home
import androidx.compose.material.icons.outlined.Refresh
import androidx.compose.material3.Badge
import androidx.compose.material3.BadgedBox
import androidx.compose.material3.Icon
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import com.base.composebaseproject.R
import com.base.composebaseproject.navigation.NavGraph
import com.base.composebaseproject.navigation.Screen
import com.base.composebaseproject.ui.activity.MainActivity
import com.base.composebaseproject.ui.components.MyAlertDialog
import com.base.composebaseproject.ui.components.bottomNav.BottomNavigationItem

/**
 * Holds no state of its own, so the same holders must be kept across recompositions for selection
 * and visibility to persist.
 */
class MainScreenContent(
    private val activity: MainActivity,
    private val navBarVisible: MutableState<Boolean>,
    private val selectedTab: MutableIntState,
    private val updateDialogVisible: MutableState<Boolean>,
) {
    /**
     * Called like a function, as MainScreenContent(...)(), and only from a composable context,
     * since it emits UI and resolves resources.
     */
    @Composable
    operator fun invoke() {
        // Rebuilt each composition because stringResource needs composition; list order fixes tab
        // indices, so 0 is Home and 1 is History.
        val items = listOf(
            BottomNavigationItem(
                title = stringResource(R.string.Home),
                selectedIcon = Icons.Filled.Home,
                unselectedIcon = Icons.Outlined.Home,
                hasNews = false,
                route = Screen.HomeScreen
            ),
            BottomNavigationItem(
                title = stringResource(R.string.History),
                selectedIcon = Icons.Filled.Refresh,
                unselectedIcon = Icons.Outlined.Refresh,
                hasNews = false,
                route = Screen.DownloadHistoryScreen
            )
        )

        Surface {
            // BottomCenter puts the bar at the bottom, and as a later child of this Box it is
            // drawn over the navigation host instead of shrinking it.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(Color.White),
                contentAlignment = Alignment.BottomCenter
            ) {
                Box(modifier = Modifier.fillMaxSize()) {
                    // The host fills the whole area whether or not the bar is shown, so hiding the
                    // bar never resizes screen content.
                    NavGraph(navController = activity.navController)
                }
                // Reading navBarVisible.value here makes toggling it add or remove the whole bar.
                if (navBarVisible.value) {
                    NavigationBar(
                        modifier = Modifier.fillMaxWidth(),
                        containerColor = colorResource(R.color.fire_opal)
                    ) {
                        // An item is selected when its index equals selectedTab.intValue; with a
                        // value of 1, History is highlighted with the filled Refresh icon while
                        // Home shows its outlined icon. A click stores the index, then navigates
                        // to the item's route string.
                        items.forEachIndexed { index, item ->
                            NavigationBarItem(
                                selected = index == selectedTab.intValue,
                                onClick = {
                                    selectedTab.intValue = index
                                    activity.navController.navigate(item.route.route) { launchSingleTop }
                                },
                                icon = {
                                    BadgedBox(
                                        badge = {
                                            if (item.hasNews) {
                                                Badge()
                                            }
                                        }) {
                                        // Uses the same index comparison as selected, so icon and
                                        // highlight stay in step.
                                        Icon(
                                            imageVector = if (index == selectedTab.intValue)
                                                item.selectedIcon else item.unselectedIcon,
                                            contentDescription = null
                                        )
                                    }
                                },
                                label = {
                                    Text(
                                        text = item.title,
                                        color = colorResource(id = R.color.white),
                                        maxLines = 1
                                    )
                                }
                            )
                        }
                    }
                }
            }

            if (updateDialogVisible.value) {
                // Confirm builds a ComposeActionLambda from the activity and the holder and calls
                // it; dismissal, including a tap outside, only sets the holder to false, and
                // remember keeps that lambda the same across recompositions.
                MyAlertDialog(
                    titleText = stringResource(R.string.update_title),
                    contentText = stringResource(R.string.update_desc),
                    confirmText = stringResource(R.string.update),
                    dismissText = stringResource(R.string.cancel),
                    dismissOnClickOutside = true,
                    onConfirm = { ComposeActionLambda(0, activity, updateDialogVisible)() },
                    onDismissRequest = remember { { updateDialogVisible.value = false } }
                )
            }
        }
    }
}
