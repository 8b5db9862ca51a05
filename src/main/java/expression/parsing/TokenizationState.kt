/*
 * Character cursor over expression source that a tokenizer advances while appending to tokens.
 * Reads past either end return the NUL character instead of throwing, so lookahead at the
 * boundaries needs no separate bounds check.
 */
package expression.parsing

import com.yandex.div.evaluable.internal.Token

internal data class TokenizationState(val source : CharArray) {

    val tokens = mutableListOf<Token>()
    var position : Int = 0

    /**
     * For source ab at position 2, this returns NUL rather than indexing out of range.
     */
    fun current() : Char = if (position >= source.size) 0.toChar() else source[position]

    // Moves ahead by numSteps and returns the position before the move
    fun skip(numSteps : Int) : Int {
        // Position is not clamped, so it can move beyond the source; current and peekNext still
        // return NUL there.
        val oldPosition = position
        position += numSteps
        return oldPosition
    }

    fun peekNext() : Char {
        val nextPos = position+1
        return if(nextPos >= source.size) 0.toChar() else source[nextPos]
    }

    fun peekPrevious() : Char {
        val nextPos = position-1
        return if(nextPos < 0) 0.toChar() else source[nextPos]
    }

    /**
     * Equality and hash cover only the source contents, because a data class would compare the
     * array by reference; tokens and position are ignored.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as TokenizationState
        return source.contentEquals(other.source)
    }

    override fun hashCode(): Int {
        return source.contentHashCode()
    }
}
