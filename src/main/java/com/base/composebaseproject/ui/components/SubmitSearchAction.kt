/*
 * Checks the search text state before passing it on. An empty value shows a short error toast;
 * otherwise the keyboard is hidden through the activity and the current value goes to onSubmit.
 */
package com.base.composebaseproject.ui.components

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import com.base.composebaseproject.R
import com.base.composebaseproject.utils.findActivity
import com.base.composebaseproject.utils.hideKeyboard

class SubmitSearchAction(
    private val context: Context,
    private val onSubmit: (String) -> Unit,
    private val state: MutableState<String>,
): () -> Unit {
    override fun invoke() {
        // Only an exactly empty string is rejected, so whitespace-only text such as " " still
        // reaches onSubmit.
        if (state.value.isEmpty()) {
            Toast.makeText(
                context,
                context.getString(R.string.url_error),
                Toast.LENGTH_SHORT
            ).show()
        } else {
            // The value is read from the state at the moment of the call, not when the action was
            // built.
            context.findActivity().hideKeyboard()
            onSubmit(state.value)
        }
    }
}
