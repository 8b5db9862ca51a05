/*
 * Defers one context call: kind 0 creates a navigation controller, and any other kind returns
 * safeCacheDir.
 */
package androidx.navigation.compose

import android.content.Context

import coil.util.safeCacheDir

class ContextLambda(private val kind: Int, private val context: Context) : () -> Any? {
  override fun invoke(): Any =
    when (kind) {
      0 -> createNavController(context)
      else -> context.safeCacheDir
    }
}
