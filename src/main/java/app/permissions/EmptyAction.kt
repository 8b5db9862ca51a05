/*
 * Shares one do-nothing lambda for places that need a no-argument callback.
 */
package app.permissions

internal object EmptyAction {
    val instance: () -> Unit = {/* no-op */}
}
