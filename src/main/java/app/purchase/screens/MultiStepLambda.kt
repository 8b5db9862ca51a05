package app.purchase.screens

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Placeable

import java.io.Serializable

import kotlin.ranges.IntRange

class MultiStepLambda(
	val index: Int,
    val kind: Int,
    val target: Any
) : (Any?) -> Any? {
    constructor(
		target: Serializable,
		index: Int,
		kind: Int
	) : this(index = index, kind = kind, target = target)

    /**
     * kind picks the action. value and target must match that branch's casts, or a
     * ClassCastException is thrown.
     */
    override fun invoke(value: Any?): Any? = when (kind) {
        0 -> {
			if (value as Boolean) {
                val state = target as MutableState<Int>
                // Stores the chosen index in the screen's selection state.
                state.value = index
            }
            Unit
        }
        // Element 0 is never written here, because index 0 stores into element 1.
        1 -> {
			(target as Array<Placeable?>)[index + 1] = value as Placeable
            Unit
        }
        2 -> {
            (value as MutableList<Any>).addAll(index, target as Collection<Any>)
        }
        3 -> {
			val list = value as List<Int>
            // min and max throw NoSuchElementException on an empty list.
            val start = list.min()
            val endInclusive = list.max()
			(target as List<MutableList<Any>>)[index].add(androidx.room.a_2(list, IntRange(start, endInclusive)))
            Unit
        }
        else -> {
			value as Boolean
			(target as (Int) -> Unit).invoke(index)
            Unit
        }
    }
}
