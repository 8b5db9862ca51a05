/*
 * Renders one of fifteen composables, chosen by an integer code, and casts four untyped arguments
 * to that composable's parameter types when it runs. The suppression lets this file call members
 * that Kotlin visibility would otherwise hide. Each code must be paired with arguments of the
 * matching types. Otherwise a cast throws ClassCastException during composition.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.usersearch

import android.content.Context
import android.view.View
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider
import androidx.compose.foundation.lazy.layout.LazyLayoutPinnableItem
import androidx.compose.foundation.lazy.layout.LazyLayoutPinnedItemList
import androidx.compose.foundation.lazy.layout.SkippableItem
import androidx.compose.material.BaselinesOffsetColumn
import androidx.compose.material.FadeInFadeOutWithScale
import androidx.compose.material.SnackbarData
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.material3.PermanentNavigationDrawer
import androidx.compose.material3.TimeInput
import androidx.compose.material3.TimePickerColors
import androidx.compose.material3.TimePickerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MultiMeasureLayout
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.layout.SubcomposeLayoutState
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.base.composebaseproject.ui.screens.history.DownloadHistoryScreen
import com.base.composebaseproject.ui.screens.history.DownloadHistoryViewModel
import com.base.composebaseproject.ui.screens.history.DownloadHistoryViewState
import com.base.composebaseproject.ui.screens.userSearch.UserSearchScreen
import com.base.composebaseproject.ui.screens.userSearch.UserSearchViewModel
import com.base.remotedatasourcemodule.entity.getUserName.GetUserNameResponse

/**
 * invokeAction picks the branch. p1 to p4 are positional arguments whose meaning depends on that
 * branch, and only codes 1 and 2 read p4.
 */
class ComposeContentWrapper(
    private val invokeAction: Int,
    private val p1: Any?,
    private val p2: Any?,
    private val p3: Any?,
    private val p4: Any?
) {

    /**
     * As an operator, an instance is called like a composable function, wrapper(), from inside
     * composition.
     */
    @Composable
    operator fun invoke() {
        // Any code outside 1 to 14, including 0 and negatives, falls through to the user search
        // screen.
        when (invokeAction) {
            // The casts to Any throw on null, so p2 and p4 must be non-null here, and p3 must be
            // an Int.
            1 -> SkippableItem(
                p1 as LazyLayoutItemProvider,
                p2 as Any,
                p3 as Int,
                p4 as Any
            )

            // p1 is passed without a cast, so it may be any value, including null.
            2 -> LazyLayoutPinnableItem(
                p1,
                p2 as Int,
                p3 as LazyLayoutPinnedItemList,
                p4 as @Composable () -> Unit
            )

            3 -> BaselinesOffsetColumn(
                p1 as List<Dp>,
                p2 as Modifier,
                p3 as @Composable () -> Unit
            )

            // Codes 4 and 5 use the material snackbar types, and codes 7 and 8 use the material3
            // ones. These types are distinct, so data from one library fails the cast in the
            // other's branch.
            4 -> FadeInFadeOutWithScale(
                p1 as SnackbarData?,
                p2 as Modifier,
                p3 as @Composable (SnackbarData) -> Unit
            )

            5 -> SnackbarHost(
                p1 as SnackbarHostState,
                p2 as Modifier,
                p3 as @Composable (SnackbarData) -> Unit
            )

            6 -> PermanentNavigationDrawer(
                p1 as @Composable () -> Unit,
                p2 as Modifier,
                p3 as @Composable () -> Unit
            )

            7 -> androidx.compose.material3.FadeInFadeOutWithScale(
                p1 as androidx.compose.material3.SnackbarData?,
                p2 as Modifier,
                p3 as @Composable (androidx.compose.material3.SnackbarData) -> Unit
            )

            8 -> androidx.compose.material3.SnackbarHost(
                p1 as androidx.compose.material3.SnackbarHostState,
                p2 as Modifier,
                p3 as @Composable (androidx.compose.material3.SnackbarData) -> Unit
            )

            9 -> TimeInput(
                p1 as TimePickerState,
                p2 as Modifier,
                p3 as TimePickerColors
            )

            // Here the modifier comes from p1, while codes 3 to 9 and 11 take it from p2.
            10 -> MultiMeasureLayout(
                p1 as Modifier,
                p2 as @Composable () -> Unit,
                p3 as MeasurePolicy
            )

            // p3 must be a measure lambda with a SubcomposeMeasureScope receiver that returns a
            // MeasureResult.
            11 -> SubcomposeLayout(
                p1 as SubcomposeLayoutState,
                p2 as Modifier,
                p3 as SubcomposeMeasureScope.(Constraints) -> MeasureResult
            )

            // p2 carries the view factory and p1 the modifier. p3 is the update callback that runs
            // with the created View.
            12 -> AndroidView(
                p2 as (Context) -> View,
                p1 as Modifier,
                p3 as (View) -> Unit
            )

            // p1 is the dismiss callback and p2 the dialog properties.
            13 -> Dialog(
                p1 as () -> Unit,
                p2 as DialogProperties,
                p3 as @Composable () -> Unit
            )

            // The arguments are taken out of order here: p3 is the no-argument callback and p2 the
            // one that receives the view state.
            14 -> DownloadHistoryScreen(
                p1 as DownloadHistoryViewModel,
                p3 as () -> Unit,
                p2 as (DownloadHistoryViewState) -> Unit
            )

            else -> UserSearchScreen(
                p1 as UserSearchViewModel,
                p2 as (UserSearchViewModel) -> Unit,
                p3 as GetUserNameResponse?
            )
        }
    }
}
