package app.dispatch3

import android.view.PixelCopy

import com.inmobi.media.sa

import kotlin.jvm.internal.Ref

/**
 * Forwards the result of a pixel copy to [sa].
 */
class PixelCopyListener(
    val flag: Ref.BooleanRef?, val callback: sa?
) : PixelCopy.OnPixelCopyFinishedListener {
    /**
     * copyResult is a PixelCopy status code and is passed on unchanged.
     */
    override fun onPixelCopyFinished(copyResult: Int) {
        sa.a(
            flag, callback, copyResult
        )
    }
}
