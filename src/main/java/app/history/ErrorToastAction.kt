/*
 * Failure callback for downloads that clears the loading flag first and then shows the error
 * string as a short toast.
 */
package app.history

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import com.base.composebaseproject.R

class ErrorToastAction(val context: Context, val loadingState: MutableState<Boolean>) : () -> Unit {
    override fun invoke()  {
        loadingState.value = false
        Toast.makeText(context, context.getString(R.string.error), Toast.LENGTH_SHORT)?.show()
    }
}
