/*
 * Applies one locale-aware case change to s from start to end. Kinds 0 and 1 capitalize or
 * decapitalize only a slice that starts at index 0, so only the text's first character changes.
 * Kind 2 lowercases the whole slice, and any other kind uppercases it.
 */
package app.compose.lambdas

import androidx.compose.ui.text.intl.LocaleList
import androidx.compose.ui.text.capitalize
import androidx.compose.ui.text.decapitalize
import androidx.compose.ui.text.toLowerCase
import androidx.compose.ui.text.toUpperCase

class TextSubstringLambda(val kind: Int, val locale: LocaleList) : Function3<String, Int, Int, String> {
    override fun invoke(s: String, start: Int, end: Int): String = when (kind) {
        0 -> if (start == 0) s.substring(start, end).capitalize(locale) else s.substring(start, end)
        1 -> if (start == 0) s.substring(start, end).decapitalize(locale) else s.substring(start, end)
        2 -> s.substring(start, end).toLowerCase(locale)
        else -> s.substring(start, end).toUpperCase(locale)
    }
}
