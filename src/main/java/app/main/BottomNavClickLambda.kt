/*
 * Bottom navigation click handler: records the item's index as selected, then replaces the current
 * destination with the item's route.
 */
package app.main

import androidx.compose.runtime.MutableIntState
import com.base.composebaseproject.ui.activity.MainActivity
import com.base.composebaseproject.ui.components.bottomNav.BottomNavigationItem

internal class BottomNavClickLambda(
    private val index: Int,
    private val activity: MainActivity,
    private val item: BottomNavigationItem,
    private val selectedIndex: MutableIntState
) : () -> Unit {

    override fun invoke() {
        selectedIndex.intValue = index
        // Popping before navigating keeps tabs from stacking on the back stack.
        activity.navController.popBackStack()
        activity.navController.navigate(item.route.route)
    }
}
