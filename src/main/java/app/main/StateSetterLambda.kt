package app.main

import androidx.compose.runtime.MutableState

/**
 * Shared body of several one-argument callbacks that write into [state];
 * [kind] selects which callback runs.
 */
internal class StateSetterLambda(private val state: MutableState<Any>, private val kind: Int) : (Any) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any) {
        when (kind) {
            // Kind 0 stores whether an app update exists.
            else -> (state as MutableState<Boolean>).value = value as Boolean
        }
    }
}
