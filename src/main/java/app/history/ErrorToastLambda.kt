package app.history

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import com.base.composebaseproject.R

/**
 * Failure handler that clears the given flag, then shows a short error toast. DownloadStarter
 * passes its loading flag here.
 */
class ErrorToastLambda(val context: Context, val loadingState: MutableState<Boolean>) : () -> Unit {

    /**
     * The loading flag is cleared first, then a short toast shows the error string.
     */
    override fun invoke() {
        loadingState.value = false
        Toast.makeText(context, context.getString(R.string.error),Toast.LENGTH_SHORT)
            ?.show()
    }
}
