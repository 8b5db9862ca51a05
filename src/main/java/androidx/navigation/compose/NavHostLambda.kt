/*
 * Holds a controller, graph and modifier so that calling it from composition shows a NavHost built
 * from them. The kind value is stored but never read.
 */
package androidx.navigation.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.NavGraph
import androidx.navigation.NavHostController

class NavHostLambda(private val kind: Int, private val controller: NavHostController, private val graph: NavGraph, private val modifier: Modifier) {
  @Composable
  operator fun invoke() {
    NavHost(controller, graph, modifier)
  }
}
