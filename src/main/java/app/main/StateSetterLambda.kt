package app.main

import android.content.res.Configuration
import androidx.compose.foundation.text.selection.Selection
import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.boundsInParent
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.error
import androidx.compose.ui.text.input.TextFieldValue

/**
 * Shared body of several one-argument callbacks that write into [state];
 * [kind] selects which callback runs.
 */
internal class StateSetterLambda(private val state: MutableState<Any>, private val kind: Int) : (Any) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any) {
        when (kind) {
            // Kind 0 ignores its argument and always stores true.
            0 -> (state as MutableState<Boolean>).value = true
            1 -> state.value = value as List<*>
            2 -> state.value = value as Selection
            // Kind 3 never writes the state; it marks a semantics error only when the stored text
            // is non-blank.
            3 -> if ((state.value as CharSequence).isNotBlank()) (value as SemanticsPropertyReceiver).error(state.value as String)
            4 -> state.value = value as LayoutCoordinates
            // Stores the centre of the bounds, not the coordinates themselves.
            5 -> state.value = (value as LayoutCoordinates).boundsInParent().center
            6 -> state.value = value as TextFieldValue
            7 -> state.value = value as TextFieldValue
            8 -> state.value = value as LayoutCoordinates
            // Stores a copy, so later changes to the passed configuration do not reach the state.
            9 -> state.value = Configuration(value as Configuration)
            10 -> state.value = value as String
            11 -> state.value = value as String
            else -> state.value = value as String
        }
    }
}
