package app.main

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda

// Small screen callbacks that update a single MutableState; `kind` selects which body runs.
class ScreenStateLambda(val state: MutableState<Any?>, val kind: Int) : Lambda<Any?>(0), Function0<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        // Kinds not listed fall through to setting false.
        when (kind) {
            0, 4 -> state.value = false
            1 -> state.value = false // PostDetailScreen
            // Kind 2 returns the state's list instead of Unit, and a non-list value throws
            // ClassCastException.
            2 -> return state.value as List<*>
            // Toggles the flag, so the value must already be a Boolean.
            3 -> state.value = !(state.value as Boolean) // DatePickerContent
            5 -> state.value = true // MyDatePicker
            6 -> state.value = false // MyDatePicker
            7 -> state.value = true // DownloadHistoryScreen
            8 -> state.value = false // DownloadHistoryScreen
            9 -> state.value = true // HomeScreen
            10 -> state.value = false // HomeScreen
            else -> state.value = false // HomeScreen
        }
        return Unit
    }
}
