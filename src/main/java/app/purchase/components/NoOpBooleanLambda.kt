/*
 * A single shared (Boolean) -> Unit that ignores its argument and does nothing.
 */
package app.purchase.components

object NoOpBooleanLambda : (Boolean) -> Unit {
	override fun invoke(
		value: Boolean
	) {
	}
}
