/*
 * An (Any?) -> Any? callback that, given true, writes its index into target, which must be a
 * MutableState<Int>; false changes nothing, and every call returns Unit.
 */
package app.purchase.screens

import androidx.compose.runtime.MutableState

import java.io.Serializable

class MultiStepLambda(
	val index: Int,
    val kind: Int,
    val target: Any
) : (Any?) -> Any? {
    constructor(
		target: Serializable,
		index: Int,
		kind: Int
	) : this(index = index, kind = kind, target = target as Any)

    override fun invoke(value: Any?): Any? = when (kind) {
        else -> {
			// A null or non-Boolean value fails this cast.
			if (value as Boolean) {
                val state = target as MutableState<Int>
                // Stores the chosen index in the screen's selection state.
                state.value = index
            }
            Unit
        }
    }
}
