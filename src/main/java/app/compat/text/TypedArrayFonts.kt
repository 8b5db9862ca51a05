/*
 * Returns the typeface at one styleable index of a TypedArray, throwing NullPointerException if
 * getFont yields null.
 */
package app.compat.text

import android.content.res.TypedArray
import android.graphics.Typeface

import androidx.annotation.DoNotInline
import androidx.annotation.StyleableRes

object TypedArrayFonts {
    @DoNotInline
    @JvmStatic
    fun loadFont(
		array: TypedArray,
		@StyleableRes id: Int
	): Typeface {
        return array.getFont(id)!!
    }
}
