/*
 * Composes the screen for one back stack entry of the main graph. kind, fixed at construction,
 * chooses between the home, in-app purchase, download history and user search screens. Every
 * screen gets navigation callbacks built from the same navController, and only the user search
 * branch reads the entry's arguments.
 */
package app.navigation.graph

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.base.composebaseproject.navigation.NavigateToHome
import com.base.composebaseproject.navigation.NavigateToInAppPurchase
import com.base.composebaseproject.navigation.NavigateToInAppPurchaseDirect
import com.base.composebaseproject.navigation.NavigateToPostDetail
import com.base.composebaseproject.navigation.NavigateToPostDetailDirect
import com.base.composebaseproject.navigation.NavigateToPreview
import com.base.composebaseproject.navigation.NavigateToUserSearch
import com.base.composebaseproject.ui.screens.InAppPurchaseScreen
import com.base.composebaseproject.ui.screens.history.DownloadHistoryScreen
import com.base.composebaseproject.ui.screens.home.HomeScreen
import com.base.composebaseproject.ui.screens.userSearch.UserSearchScreen
import com.base.remotedatasourcemodule.entity.getUserName.GetUserNameResponse
import com.google.gson.Gson

// Route content for the main graph destinations; kind picks the screen.
class NavGraphRouteContent(
	val navController: NavHostController,
	val kind: Int
) {

	@Composable
	operator fun invoke(entry: NavBackStackEntry) {
		// Kinds 0 to 2 are matched exactly; every other value falls to the user search branch.
		when (kind) {
			0 -> HomeScreen(
				onPremiumClick = NavigateToInAppPurchase(navController),
				onUserPostClick = NavigateToUserSearch(navController),
				onPostDetailClick = NavigateToPostDetail(navController)
			)

			1 -> InAppPurchaseScreen(NavigateToHome(navController))
			2 -> DownloadHistoryScreen(
				onPremiumClick = NavigateToInAppPurchaseDirect(navController),
				onItemClick = NavigateToPreview(navController)
			)

			else -> {
				// The "pins" argument is optional; the screen receives null when it is absent.
				val response = entry.arguments?.getString("pins")?.let {
					// A new Gson instance parses the JSON on each composition of this branch.
					// Malformed JSON makes fromJson throw instead of giving null.
					Gson().fromJson(
						it, GetUserNameResponse::class.java
					)
				}
				UserSearchScreen(
					onPostClick = NavigateToPostDetailDirect(navController),
					response = response
				)
			}
		}
	}
}
