/*
 * Cursor over a token list used during parsing. Callers check hasNext first, since peek and next
 * index directly and throw past the end.
 */
package expression.parsing

import com.yandex.div.evaluable.internal.Token

internal data class ParsingState(val tokens: List<Token>, val rawExpr: String) {


    var position: Int = 0

    fun peek(): Token {
        return tokens[position]
    }

    fun advance(): Int {
        return position++
    }

    fun hasNext(): Boolean {
        return position < tokens.size
    }

    fun next(): Token {
        return tokens[advance()]
    }

}
