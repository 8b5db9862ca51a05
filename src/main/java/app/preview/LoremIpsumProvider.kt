package app.preview

import androidx.compose.ui.tooling.preview.datasource.LOREM_IPSUM_SOURCE
import kotlin.jvm.internal.Ref

/**
 * Returns the lorem ipsum words one after another, wrapping around after [size]
 * words; the shared [counter] advances on every call.
 */
internal class LoremIpsumProvider(
    private val counter: Ref.IntRef,
    private val size: Int,
) : () -> String {

    /**
     * Size must be positive, or the modulo throws; with size 3 calls yield words 0, 1, 2, 0.
     */
    override fun invoke(): String =
        LOREM_IPSUM_SOURCE[counter.element++ % size]
}
