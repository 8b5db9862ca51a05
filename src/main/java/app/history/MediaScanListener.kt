/*
 * Scan-completion listener that ignores the reported path and URI.
 */
package app.history

import android.media.MediaScannerConnection
import android.net.Uri

public class MediaScanListener : MediaScannerConnection.OnScanCompletedListener {
    override fun onScanCompleted(path: String?, uri: Uri?) {}
}
