/*
 * Composable wrapper that, when invoked, renders content inside SaveableStateProvider for the
 * given holder. The kind value is kept but unused.
 */
package androidx.navigation.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.saveable.SaveableStateHolder

class SaveableStateLambda(private val kind: Int, private val holder: SaveableStateHolder, private val content: @Composable () -> Unit) {
  @Composable
  operator fun invoke() {
    SaveableStateProvider(holder, content)
  }
}
