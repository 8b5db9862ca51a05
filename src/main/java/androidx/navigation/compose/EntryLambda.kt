/*
 * Entry callback that ignores all its arguments and does nothing. The two shared instances differ
 * only in kind, which invoke never reads.
 */
package androidx.navigation.compose

import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry

class EntryLambda(private val kind: Int) : (NavBackStackEntry, Composer, Int) -> Unit {
  override fun invoke(entry: NavBackStackEntry, composer: Composer, changed: Int) {}

  companion object {
    val DEFAULT_INSTANCE: EntryLambda = EntryLambda(0)
    val ALT_INSTANCE: EntryLambda = EntryLambda(1)
  }
}
