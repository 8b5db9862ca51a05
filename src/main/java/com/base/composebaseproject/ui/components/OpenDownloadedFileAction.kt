/*
 * Handles a click on a history item. It first looks for the item's file under the public Downloads
 * folder, and if that fails it asks fileExist using the hosting activity. If either check finds
 * the file, it passes the item's text form to onFound; otherwise it shows a short toast.
 */
package com.base.composebaseproject.ui.components

import android.content.Context
import android.os.Environment
import android.widget.Toast

import com.base.composebaseproject.R
import com.base.composebaseproject.utils.findActivity
import com.base.localdatasourcemodule.entity.HistoryItem

import java.io.File

class OpenDownloadedFileAction(
    private val item: HistoryItem?,
    private val onFound: (String) -> Unit,
    private val context: Context
) : () -> Unit {
    override fun invoke() {
        // Keeps only the part of localUri after "Download/", so ".../Download/clip.mp4" becomes
        // the Downloads path plus "/clip.mp4".
        val dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).toString() +
            '/' +
            item?.localUri?.substringAfter("Download/")
        val file = File(dir)
        // A null item or a null localUri still makes this true, because null is not equal to "".
        val shouldSend = item?.localUri != ""
        if (shouldSend && file.exists()) {
            onFound(item.toString())
        } else {
            val activity = context.findActivity()
            val exists = fileExist(activity, item?.localUri.toString())
            if (exists) {
                onFound(item.toString())
            } else {
                Toast.makeText(context, context.getString(R.string.do_not_found_locale), Toast.LENGTH_SHORT).show()
            }
        }
    }
}
