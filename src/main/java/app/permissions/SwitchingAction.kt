/*
 * Wraps a supplier lambda so that one class can return differently shaped results, chosen by an
 * integer selector: Unit, true, a checked file, a clamped or thresholded float, or a string list.
 * Every branch runs the block exactly once per call.
 */
package app.permissions

import androidx.datastore.preferences.core.PreferencesSerializer
import java.io.File
import javax.net.ssl.SSLPeerUnverifiedException

/**
 * Invokes [block] and adapts its result according to [kind].
 */
private class SwitchingAction(
    private val block: () -> Any?,
    private val kind: Int,
) : () -> Any? {

    override fun invoke(): Any? = when (kind) {
        0 -> { block(); Unit }
        1, 2 -> { block(); Unit }
        3 -> {
            val file = block() as File
            val serializer = PreferencesSerializer
            // Throws IllegalStateException unless the file's extension equals the preferences
            // serializer's extension. In that case the file is never returned.
            check(file.extension == serializer.fileExtension) {
                "File extension for file: $file does not match required extension for Preferences file: ${serializer.fileExtension}"
            }
            file
        }
        4 -> { block(); true }
        5 -> { block(); true }
        6 -> { block(); true }
        7 -> { block(); true }
        8 -> { block(); true }
        9 -> { block(); true }
        10 -> { block(); true }
        // Clamps the value to the range 0..1. For example, 1.4 gives 1f and -0.2 gives 0f.
        11, 12 -> { (block() as Number).toFloat().coerceIn(0f, 1f) }
        // Only values at or above 1 give 1f. For example, 0.99 gives 0.3f.
        13 -> { if ((block() as Number).toFloat() >= 1f) 1f else 0.3f }
        14 -> { block(); Unit }
        15 -> { block(); Unit }
        16 -> { block(); Unit }
        17 -> { block(); Unit }
        18 -> { block(); Unit }
        19 -> { block(); Unit }
        20 -> { block(); Unit }
        21 -> { block(); Unit }
        22 -> { block(); Unit }
        else -> try {
            // The cast checks only that the result is a List, not its element type. An
            // SSLPeerUnverifiedException thrown by the block yields an empty list, while any other
            // exception propagates.
            @Suppress("UNCHECKED_CAST")
            block() as List<String>
        } catch (e: SSLPeerUnverifiedException) {
            emptyList<String>()
        }
    }
}
