/*
 * Reacts to a finished download by storing a history entry for the pin, clearing the loading flag,
 * opening the dialog and starting a media scan. DownloadStarter builds it as the success callback,
 * and the download supplies the file type and local URI. Mode 0 and every other mode run identical
 * steps.
 */
package app.history

import android.content.Context
import android.media.MediaScannerConnection
import android.os.Environment
import androidx.compose.runtime.MutableState
import com.base.composebaseproject.navigation.pinDetail.PinDetail
import com.base.composebaseproject.ui.screens.postDetail.PostDetailViewModel
import com.base.composebaseproject.utils.getCurrentDate
import com.base.localdatasourcemodule.entity.HistoryItem
import com.base.remotedatasourcemodule.DownloadFileType

/**
 * Holds the Compose states it flips and the pin whose title, thumbnail and URL go into the history
 * entry.
 */
public class DownloadDoneCallback(
    val mode: Int,
    val context: Context,
    val loadingState: MutableState<Boolean>,
    val dialogState: MutableState<Boolean>,
    val pin: PinDetail,
    val viewModel: PostDetailViewModel
) : (DownloadFileType, String) -> Unit {
    override fun invoke(
        downloadFileType: DownloadFileType,
        localUri: String
    ) {
        when (mode) {
            0 -> {
                // The enum constant name, such as MP4, is stored as the type, and userName is left
                // empty.
                viewModel.saveHistory(HistoryItem(title = pin.title,
                thumbnail = pin.thumbnail,
                postUrl = pin.url,
                userName = "",
                localUri = localUri,
                type = downloadFileType.name,
                date = getCurrentDate()))
                loadingState.value = false
                dialogState.value = true
                // The scan targets the external storage root path, not the downloaded file, and
                // MediaScanListener drops its result.
                val scanFilePath = Environment.getExternalStorageDirectory().toString()
                MediaScannerConnection.scanFile(context, arrayOf(scanFilePath), null, MediaScanListener())
            }
            else -> {
                viewModel.saveHistory(HistoryItem(title = pin.title,
                    thumbnail = pin.thumbnail,
                    postUrl = pin.url,
                    userName = "",
                    localUri = localUri,
                    type = downloadFileType.name,
                    date = getCurrentDate()))
                loadingState.value = false
                dialogState.value = true
                val scanFilePath = Environment.getExternalStorageDirectory().toString()
                MediaScannerConnection.scanFile(context, arrayOf(scanFilePath), null, MediaScanListener())
            }
        }
    }
}
