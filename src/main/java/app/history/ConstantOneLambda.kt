/*
 * A no-argument function that always returns 1 and ignores its constructor argument.
 */
package app.history

internal class ConstantOneLambda(@Suppress("UNUSED_PARAMETER") ignored: Int) : () -> Any? {

    companion object {
        /**
         * One shared instance that callers can reuse.
         */
        val ONE = ConstantOneLambda(0)
    }

    override fun invoke(): Any? = 1
}
