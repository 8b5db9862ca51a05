/*
 * Reads the clipboard text through the activity found from the context and writes it into the
 * string state. If nothing usable comes back, it clears the state and shows a short error toast
 * instead.
 */
package com.base.composebaseproject.ui.components

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import com.base.composebaseproject.R
import com.base.composebaseproject.utils.findActivity

class PasteFromClipboardAction(
    private val context: Context,
    private val state: MutableState<String>,
): () -> Unit {
    override fun invoke() {
        val clipBoardText = getClipBoardData(context.findActivity())
        // The literal text "null" counts as no content, just like an empty string, so the state is
        // cleared rather than left holding that word.
        if (clipBoardText.isEmpty() || clipBoardText == "null") {
            state.value = ""
            Toast.makeText(
                context,
                context.getString(R.string.url_copy_error),
                Toast.LENGTH_SHORT
            ).show()
        } else {
            state.value = clipBoardText
        }
    }
}
