/*
 * Saver function that ignores its scope and returns whatever saveState gives for the controller,
 * which may be null.
 */
package androidx.navigation.compose

import androidx.compose.runtime.saveable.SaverScope
import androidx.navigation.NavHostController

object NavControllerSaver : (SaverScope, NavHostController) -> Any? {
  override fun invoke(saverScope: SaverScope, navHostController: NavHostController) = navHostController.saveState()
}
