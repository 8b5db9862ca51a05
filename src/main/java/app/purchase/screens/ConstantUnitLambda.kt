/*
 * Shared no-argument functions that return Unit for every kind, so FIRST, SECOND and THIRD behave
 * identically and differ only by kind.
 */
package app.purchase.screens

class ConstantUnitLambda(
	val kind: Int
) : () -> Unit {
    override fun invoke() = when (kind) {
        0 -> Unit
        1 -> Unit
        else -> Unit
    }

    companion object {
		val FIRST = ConstantUnitLambda(kind = 0)
        val SECOND = ConstantUnitLambda(kind = 1)
        val THIRD = ConstantUnitLambda(kind = 2)
    }
}
