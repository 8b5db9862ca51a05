package com.base.composebaseproject

import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.Environment
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import java.io.File

/**
 * Android's MediaStore for tests (Robolectric has none): each inserted item becomes a file under
 * the public storage folder its relative path names, and a query gives its path as the DATA column.
 */
class FakeMediaStore : ContentProvider() {
    override fun onCreate() = true

    override fun insert(uri: Uri, values: ContentValues?): Uri {
        val item = ContentUris.withAppendedId(uri, (files.size + 1).toLong())
        val folder = File(Environment.getExternalStorageDirectory(), values!!.getAsString(MediaStore.MediaColumns.RELATIVE_PATH))
        files[item] = File(folder.apply { mkdirs() }, values.getAsString(MediaStore.MediaColumns.DISPLAY_NAME))
        return item
    }

    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor =
        ParcelFileDescriptor.open(files.getValue(uri), ParcelFileDescriptor.parseMode(mode))

    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, selectionArgs: Array<out String>?, sortOrder: String?): Cursor =
        MatrixCursor(arrayOf(MediaStore.MediaColumns.DATA)).apply { files[uri]?.let { addRow(arrayOf(it.path)) } }

    override fun getType(uri: Uri): String? = null

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?) = 0

    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?) = 0

    companion object {
        /** The files saved so far, by their content Uri. */
        val files = linkedMapOf<Uri, File>()
    }
}
