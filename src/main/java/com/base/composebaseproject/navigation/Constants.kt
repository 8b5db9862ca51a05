/*
 * Route names for the navigation graph; Screen wraps each one, and routes that take an argument
 * append a path segment to it.
 */
package com.base.composebaseproject.navigation

// NavController Constants
const val HOME_SCREEN = "HomeScreen"
const val USER_SEARCH_SCREEN = "UserSearchScreen"
const val IN_APP_PURCHASE_SCREEN = "InAppPurchaseScreen"
const val DOWNLOAD_HISTORY_SCREEN = "HistoryScreen"
const val PREVIEW_SCREEN = "PreviewScreen"
const val POST_DETAIL_SCREEN = "PostDetailScreen"
