/*
 * Composes the post detail or preview screen from a JSON "pin" argument of the back stack entry,
 * decoded with Gson into the model each screen takes. The two shared instances cover kinds 0 and
 * 1.
 */
package app.navigation.graph

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.base.composebaseproject.navigation.pinDetail.PinDetail
import com.base.composebaseproject.ui.screens.history.PreviewScreen
import com.base.composebaseproject.ui.screens.postDetail.PostDetailScreen
import com.base.localdatasourcemodule.entity.HistoryItem
import com.google.gson.Gson

// Route content for the destinations that read a JSON "pin" argument; kind picks the screen.
class PinRouteContent(arity: Int, val kind: Int) {

	companion object {
		val pinDetailRoute = PinRouteContent(3, 0)
		val historyItemRoute = PinRouteContent(3, 1)
	}

	@Composable
	operator fun invoke(entry: NavBackStackEntry) {
		when (kind) {
			0 -> {
				// The !! after the let throws NullPointerException when the entry has no arguments
				// or no "pin" string, so these routes require the argument.
				val pin = entry.arguments?.getString("pin")?.let {
					Gson().fromJson(
						it, PinDetail::class.java
					)
				}!!
				PostDetailScreen(pinDetail = pin)
			}

			else -> {
				val pin = entry.arguments?.getString("pin")?.let {
					Gson().fromJson(
						it, HistoryItem::class.java
					)
				}!!
				PreviewScreen(item = pin)
			}
		}
	}
}
