package app.history

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import com.base.composebaseproject.ResourceIds
import com.base.composebaseproject.ui.screens.postDetail.setDialogShown

internal class ErrorToastLambda(
    private val ctx: Context,
    private val visibilityState: MutableState<Boolean>
) : () -> Unit {

    /**
     * The dialog is hidden first, then a short toast shows the error string.
     */
    override fun invoke() {
        setDialogShown(visibilityState, false)
        val message = ctx.getString(ResourceIds.string.error)
        Toast.makeText(ctx, message, Toast.LENGTH_SHORT).show()
    }
}
