package com.base.composebaseproject.utils

import android.content.Context
import android.os.Environment
import java.io.File

object MetaDataHelper {
    /**
     * The files in the folder DownloadManager saves pins into.
     */
    fun getPinFolder(context: Context): List<File> {
        val folder = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "PinterestDownloader")
        return folder.listFiles()?.toList() ?: emptyList()
    }
}
