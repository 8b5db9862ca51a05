/*
 * Shared function object that takes no arguments and always returns null.
 */
package androidx.lifecycle.viewmodel.compose

object NullResultLambda : () -> Any? {
    override fun invoke() = null
}
