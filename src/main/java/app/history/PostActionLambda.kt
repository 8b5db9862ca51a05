/*
 * Runs the post action for a pin from six untyped arguments: first is the view model, second the
 * pin, third a context, fourth the loading state, fifth the dialog state, and sixth a flag raised
 * on older Android versions. Each argument is cast only where its branch needs it, so a value of
 * the wrong class fails with a ClassCastException at invoke time.
 */
package app.history

import android.content.Context
import android.os.Build
import androidx.compose.runtime.MutableState
import com.base.composebaseproject.navigation.pinDetail.PinDetail
import com.base.composebaseproject.ui.screens.postDetail.PostDetailViewModel
import com.base.composebaseproject.utils.findActivity
import com.base.composebaseproject.utils.getCurrentDate
import com.base.localdatasourcemodule.entity.HistoryItem
import com.base.subscriptionmodule.ad.AdTypes

/**
 * Shared action holder: [mode] selects which action runs and how the six arguments are read.
 */
class PostActionLambda(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    private val fifth: Any?,
    private val sixth: Any?,
    private val mode: Int
) : () -> Unit  {
        override fun invoke() {
        // The when has only an else branch, so every mode value runs the same code.
        when (mode) {
            else -> {
                            val viewModel = first as PostDetailViewModel
                            val loadingState = fourth as MutableState<Boolean>
                            // In this mode the pin is recorded in history as type PIN with an
                            // empty local URI and no download starts. The dialog opens right after
                            // loading is cleared.
                            if (viewModel.isRMode) {
                                val pin = second as PinDetail
                                viewModel.saveHistory(
                                    HistoryItem(
                                        title = pin.title,
                                        thumbnail = pin.thumbnail,
                                        postUrl = pin.url,
                                        localUri = "",
                                        userName = "",
                                        type = "PIN",
                                        date = getCurrentDate()
                                    )
                                )
                                loadingState.value = false
                                (fifth as MutableState<Boolean>).value = true
                            } else {
                                when {
                                    // Below API 33 (Android 13) no download starts here, and only
                                    // the sixth state is raised.
                                    Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU -> {
                                        (sixth as MutableState<Boolean>).value = true
                                    }
                                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> {
                                        // Loading is shown before the rewarded-ad flow, and a
                                        // DownloadStarter in mode 0 is passed as the afterAction.
                                        loadingState.value = true
                                        val context = third as Context
                                        val pin = second as PinDetail
                                        val dialogState = fifth as MutableState<Boolean>
                                        viewModel.doActionByUserSubscriptionType(
                                            context.findActivity(),
                                            AdTypes.Rewarded,
                                            afterAction = DownloadStarter(0, context, loadingState, dialogState, pin, viewModel)
                                        )

                                    }
                                }
                            }


                        }
        }
    }
}
