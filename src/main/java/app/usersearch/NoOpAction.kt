/*
 * Supplies one shared no-argument callback that does nothing when invoked.
 */
package app.usersearch

object NoOpAction : () -> Unit {
    override fun invoke() {
    }
}
