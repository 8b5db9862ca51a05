/*
 * A single shared no-argument function whose invoke does nothing.
 */
package app.purchase.screens

object UnitLambda : () -> Unit {
	override fun invoke() {
	}
}
