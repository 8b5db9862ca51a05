/*
 * Exposes a composable function value that takes the activity and three shared state holders,
 * wraps them in a MainScreenContent and invokes it at once to emit the main screen.
 */
package app.main

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import com.base.composebaseproject.ui.activity.MainActivity

val composeContentLambda: @Composable (MainActivity, MutableState<Boolean>, MutableIntState, MutableState<Boolean>) -> Unit =
    { activity, navBarVisible, selectedTab, updateDialogVisible ->
        MainScreenContent(
            activity = activity,
            navBarVisible = navBarVisible,
            selectedTab = selectedTab,
            updateDialogVisible = updateDialogVisible,
        ).invoke()
    }
