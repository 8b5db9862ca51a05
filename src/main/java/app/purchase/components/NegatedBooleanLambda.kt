package app.purchase.components

class NegatedBooleanLambda(
	val kind: Int,
	val value: Boolean,
	val callback: (Boolean) -> Unit
) : () -> Unit {
	// Every kind passes the negated value to the callback.
	override fun invoke() {
		// The value is fixed at construction, so repeated calls send the same result.
		callback(!value)
	}
}
