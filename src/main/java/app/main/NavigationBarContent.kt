/*
 * Emits one NavigationBarItem per BottomNavigationItem inside the bar's RowScope, marking as
 * selected the item whose index equals selectedTab.intValue. Each item gets a BottomNavClickLambda
 * for clicks, a NavBarLambda in variant 0 for its badged icon and a NavItemLabelLambda for its
 * label. selectedTab is passed to both the click and icon lambdas. Colors are white apart from the
 * selected indicator, which is read from a color resource.
 */
package app.main

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.NavigationBarItemColors
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import app.navigation.NavItemLabelLambda
import com.base.composebaseproject.ResourceIds
import com.base.composebaseproject.ui.activity.MainActivity
import com.base.composebaseproject.ui.components.bottomNav.BottomNavigationItem
import kotlin.jvm.internal.Lambda

/**
 * Composable implementation for NavigationBar content.
 */
class NavigationBarContent(
    val items: List<BottomNavigationItem>,
    val selectedTab: MutableIntState,
    val activity: MainActivity
) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scopeArg: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val rowScope = scopeArg as RowScope
        val composer = composerArg as Composer
        val changed = (changedArg as Number).toInt()
        // When the scope bits of changed are zero, asks the composer whether rowScope differs from
        // the last pass and records 4 if it does or 2 if not; otherwise the caller's bits stand,
        // so changed 0 with an unchanged scope gives dirty 2.
        val dirty = if ((changed and 0xe) == 0) changed or (if (composer.changed(rowScope)) 4 else 2) else changed
        // Example: changed 0x10 with an unchanged scope gives dirty 0x12, and 0x12 and 0x5b is 18,
        // so the whole bar is skipped if the composer allows it.
        if ((dirty and 0x5b) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    1227804612, dirty, -1,
                    "com.base.composebaseproject.ui.activity.MainActivity.onCreate.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (MainActivity.kt:148)"
                )
            }
            // The list index alone identifies a tab, both for isSelected and for the click and
            // icon lambdas, so reordering items changes which item selectedTab points at.
            items.forEachIndexed { index, item ->
                val isSelected = selectedTab.intValue == index
                // Built afresh for every item on every pass; colorResource is a composable call,
                // so it runs inside composition with the current composer.
                val colors = NavigationBarItemColors(
                    selectedIconColor = Color.White,
                    selectedTextColor = Color.White,
                    selectedIndicatorColor = colorResource(ResourceIds.color.paradise_pink, composer, 0),
                    unselectedIconColor = Color.White,
                    unselectedTextColor = Color.White,
                    disabledIconColor = Color.White,
                    disabledTextColor = Color.White
                )
                // Default mask 280 leaves modifier, enabled and interactionSource at their defaults
                rowScope.NavigationBarItem(
                    isSelected,
                    BottomNavClickLambda(index, activity, item, selectedTab),
                    composableLambda(composer, 135747418, true, NavBarLambda(item, index, selectedTab, 0)),
                    null,
                    false,
                    composableLambda(composer, -452180067, true, NavItemLabelLambda(item, 1)),
                    false,
                    colors,
                    null,
                    composer,
                    (dirty and 0xe) or 0xd80c00,
                    280
                )
            }
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
        return Unit
    }
}
