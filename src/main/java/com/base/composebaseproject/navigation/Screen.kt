/*
 * Closed set of navigation destinations, each pairing an object with its route constant; NavGraph
 * and the Navigate callables read route here.
 */
package com.base.composebaseproject.navigation

sealed class Screen(val route: String) {
    data object HomeScreen : Screen(HOME_SCREEN)
    data object InAppPurchaseScreen : Screen(IN_APP_PURCHASE_SCREEN)
    data object UserSearchScreen : Screen(USER_SEARCH_SCREEN)
    data object DownloadHistoryScreen : Screen(DOWNLOAD_HISTORY_SCREEN)
    data object PreviewScreen : Screen(PREVIEW_SCREEN)
    data object PostDetailScreen : Screen(POST_DETAIL_SCREEN)

}
