/*
 * Draws a Material 3 NavigationBar that holds no items, plus a design-time preview that renders
 * the bar alone.
 */
package com.base.composebaseproject.ui.components.bottomNav

import androidx.compose.material3.NavigationBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Composable
fun AppBottomNavigation() {
    NavigationBar { }
}

@Composable
@Preview
fun AppBottomNavigationPreview(){
    AppBottomNavigation()
}
