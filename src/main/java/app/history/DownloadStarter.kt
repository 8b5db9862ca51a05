/*
 * Starts a download of the pin's URL through a new DownloadManager, naming the file after the pin
 * title. Mode 0 wires in DownloadDoneCallback with mode 0 and ErrorToastAction. Any other mode
 * wires in mode 1 and ErrorToastLambda, which run the same steps.
 */
package app.history

import android.content.Context
import androidx.compose.runtime.MutableState
import com.base.composebaseproject.navigation.pinDetail.PinDetail
import com.base.composebaseproject.ui.screens.postDetail.PostDetailViewModel
import com.base.composebaseproject.utils.findActivity
import com.base.remotedatasourcemodule.DownloadFile
import com.base.remotedatasourcemodule.DownloadFileType
import com.base.remotedatasourcemodule.DownloadManager

/**
 * Takes no arguments, which matches the afterAction slot that PostActionLambda hands it to.
 */
class DownloadStarter(
    val mode: Int,
    val context: Context,
    val loadingState: MutableState<Boolean>,
    val dialogState: MutableState<Boolean>,
    val pin: PinDetail,
    val viewModel: PostDetailViewModel
) : () -> Unit {
    override fun invoke() {
    when(mode) {
        // File type mapping: "video" gives MP4, "image" gives JPEG, and any other value gives GIF,
        // so an unrecognised type is saved as GIF.
        0-> DownloadManager().downloadFile(
            context.findActivity(),
            DownloadFile(
                name = pin.title,
                url = pin.url,
                type = if (pin.type == "video") DownloadFileType.MP4
                else if (pin.type == "image") DownloadFileType.JPEG
                else DownloadFileType.GIF
            ),
            DownloadDoneCallback(0, context, loadingState, dialogState, pin, viewModel),
            ErrorToastAction(context, loadingState),
        )
        else -> DownloadManager().downloadFile(
            context.findActivity(),
            DownloadFile(
                name = pin.title,
                url = pin.url,
                type = if(pin.type == "video") DownloadFileType.MP4
                else if(pin.type == "image") DownloadFileType.JPEG
                else DownloadFileType.GIF)
            ,
            DownloadDoneCallback(1, context, loadingState, dialogState, pin, viewModel),
            ErrorToastLambda(context, loadingState)
        )
    }
    }
}
