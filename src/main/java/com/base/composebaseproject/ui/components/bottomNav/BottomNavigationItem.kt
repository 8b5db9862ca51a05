/*
 * Describes one bottom-navigation entry; badgeCount stays null unless given, and route falls back
 * to Screen.HomeScreen when omitted.
 */
package com.base.composebaseproject.ui.components.bottomNav

import androidx.compose.ui.graphics.vector.ImageVector
import com.base.composebaseproject.navigation.Screen

data class BottomNavigationItem(
    val title: String,
    val selectedIcon: ImageVector,
    val unselectedIcon: ImageVector,
    val hasNews: Boolean,
    val badgeCount: Int? = null,
    val route : Screen = Screen.HomeScreen
)
