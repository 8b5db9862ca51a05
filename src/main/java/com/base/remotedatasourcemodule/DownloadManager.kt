/*
 * Downloads one remote file, saves it to the device's public Downloads folder, and reports where
 * it went through a callback. downloadFile stores the file in a field, and startDownloadingFile
 * then picks a path by the file's type. GIFs are fetched by Glide as a cached file and copied by
 * storeImage, while every other type goes through the Retrofit helper and is written by
 * saveFileToLocal. On Android Q and later the bytes go into a MediaStore Downloads entry; before Q
 * they go to a plain file that is then handed to the media scanner. The file and downloadedUri
 * fields are shared state that the asynchronous callbacks read again when they fire.
 */
package com.base.remotedatasourcemodule

import android.app.Activity
import android.content.ContentValues
import android.content.Context
import android.graphics.drawable.Drawable
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.request.Request
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.SizeReadyCallback
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition

import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.util.Calendar
import java.util.UUID

import okhttp3.ResponseBody

class DownloadManager() {

    private val retrofitHelper =
        DownloadFileRetrofitHelper()

    /**
     * Last saved location. saveFileToLocal sets it on insert, the media-scanner callback sets it
     * before Q, and storeImage sets it too; it is read when success is reported on Q and later.
     */
    private var downloadedUri: Uri? = null
    /**
     * Set by downloadFile before each start; the download callbacks read it when they fire, so
     * they see whichever file was set last.
     */
    private var file: DownloadFile? = null

    /**
     * Builds a timestamped target for a GIF copy in the app's subfolder of the public Downloads
     * directory, creating the folder on first use; returns null only if that folder cannot be
     * made. With a clock of 12345 ms the name ends in 12345.gif.
     */
    private fun getOutputMediaFile(): File? {
        val mediaStorageDir = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).toString() + "/PinterestDownloader")

        if (!mediaStorageDir.exists()) {
            if (!mediaStorageDir.mkdirs()) {
                return null
            }
        }

        return File(
            mediaStorageDir.path + File.separator + "PinterestDownloader"
                    + Calendar.getInstance().timeInMillis + ".gif"
        )
    }

    /**
     * Writes the response body to shared storage under fileName and returns where it went, or null
     * when the copy fails. The type picks the MIME type here and, before Q, the file extension.
     */
    private fun saveFileToLocal(
        fileName: String,
        fileType: DownloadFileType,
        context: Context,
        responseBody: ResponseBody
    ): Uri? {
        val mimeType: String

        when (fileType) {
            DownloadFileType.MP4 -> {
                mimeType = "video/mp4"
            }
            DownloadFileType.GIF -> {
                mimeType = "image/jpg"
            }
            DownloadFileType.JPEG,
            DownloadFileType.JPG -> {
                mimeType = "image/jpeg"
            }
            DownloadFileType.PNG -> {
                mimeType = "image/png"
            }
            DownloadFileType.PDF -> {
                mimeType = "application/pdf"
            }
        }

        if (mimeType.isEmpty()) {
            return null
        }

        var result: Uri? = null

        // From Q on, the file is created through MediaStore under a relative path instead of a
        // direct file path, and the content uri returned by insert is the result.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val contentValues = ContentValues().apply {
                put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
                put(MediaStore.MediaColumns.MIME_TYPE, mimeType)
                put(MediaStore.MediaColumns.RELATIVE_PATH, "Download/PinterestDownloader")
            }

            val resolver = context.contentResolver

            val uri = resolver.insert(
                MediaStore.Downloads.EXTERNAL_CONTENT_URI,
                contentValues
            )
            // If insert returns null, the copy is skipped and null is returned, which the caller
            // treats as a failure.
            downloadedUri = uri
            result = uri

            uri?.let {
                try {
                    responseBody.byteStream().use { inputStream ->
                        resolver.openOutputStream(it).use { outputStream ->
                            inputStream.copyTo(outputStream!!, DEFAULT_BUFFER_SIZE)
                        }
                    }
                } catch (e: IOException) {
                    // A failed copy removes the unfinished item, and nothing is returned as saved
                    resolver.delete(it, null, null)
                    return null
                }
            }
        } else {
            // GIF, JPEG and JPG all get .jpg, so a GIF saved on this path carries that extension.
            val extension = when (fileType) {
                DownloadFileType.MP4 -> {
                    ".mp4"
                }
                DownloadFileType.GIF,
                DownloadFileType.JPEG,
                DownloadFileType.JPG -> {
                    ".jpg"
                }
                DownloadFileType.PNG -> {
                    ".png"
                }
                DownloadFileType.PDF -> {
                    ".pdf"
                }
            }
            val dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)

            // The caller passes a random name, so names stay distinct; an existing file with the
            // same name would be truncated by the stream below.
            val file =
                File(dir, "$fileName$extension")

            if (!dir.exists()) {
                dir.mkdir()
            }

            if (!file.exists()) {
                file.createNewFile()
            }

            // The file uri is returned at once; the scan below runs asynchronously and only later
            // replaces downloadedUri with the scanner's uri.
            result = Uri.fromFile(file)

            try {
                responseBody.byteStream().use { inputStream ->
                    FileOutputStream(file).use { outputStream ->
                        inputStream.copyTo(outputStream)
                    }
                }
            } catch (e: IOException) {
                // A failed copy removes the unfinished file, and nothing is returned as saved
                file.delete()
                return null
            }

            MediaScannerConnection.scanFile(
                context,
                arrayOf(file.toString()),
                null
            ) { _, uri ->
                downloadedUri = uri
            }
        }

        return result
    }

    private fun startDownloadingFile(
        activity: Activity,
        showDownloadedMessage: ((fileType: DownloadFileType, downloadedUri: String) -> Unit),
        fail: (() -> Unit)
    ) {
        // GIFs skip the Retrofit helper: Glide downloads the original-size source into a file, and
        // the copy to Downloads happens in storeImage.
        if (file?.type == DownloadFileType.GIF) {
            Glide.with(activity).asFile()
                .load(file?.url)
                .apply(RequestOptions().format(DecodeFormat.PREFER_ARGB_8888).override(Target.SIZE_ORIGINAL))
                .into(object  : Target<File> {
                    override fun onLoadStarted(placeholder: Drawable?) {
                    }

                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        fail()
                    }

                    // resource is Glide's own file; storeImage copies it rather than moving it.
                    override fun onResourceReady(resource: File, transition: Transition<in File>?) {
                        storeImage(resource, showDownloadedMessage, fail)
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {

                    }

                    override fun getSize(cb: SizeReadyCallback) {

                    }

                    override fun setRequest(request: Request?) {

                    }

                    override fun getRequest(): Request? {
                        return null
                    }

                    override fun onStart() {

                    }

                    override fun onStop() {

                    }

                    override fun onDestroy() {

                    }

                    override fun removeCallback(cb: SizeReadyCallback) {

                    }
                })
        } else {
            retrofitHelper.download(
                url = file!!.url,
                object : RetrofitResponseHandler<ResponseBody>() {
                    override fun onError() {
                        fail()
                    }

                    override fun onResponse(response: ResponseBody) {
                        // A fresh UUID serves as the file name, so repeated downloads get distinct
                        // names.
                        val uri = saveFileToLocal(UUID.randomUUID().toString(), file!!.type, activity, response)
                        // A null uri means nothing was saved, and fail runs.
                        if (uri != null) {
                            // On Q and later the message gets downloadedUri, which saveFileToLocal
                            // set to the same inserted uri. Before Q it gets the file uri, since
                            // the scanner may not have answered yet.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                showDownloadedMessage(file!!.type, downloadedUri.toString())
                            } else {
                                showDownloadedMessage(file!!.type, uri.toString())
                            }
                        } else {
                            fail()
                        }
                    }
                })
        }
    }

    /**
     * Copies the Glide file into the public folder with a channel transfer and reports the new
     * path. When there is no folder or the copy fails, the error is printed and fail runs.
     */
    private fun storeImage(image: File, showDownloadedMessage: ((fileType: DownloadFileType, downloadedUri: String) -> Unit), fail: (() -> Unit)) {
        val pictureFile = getOutputMediaFile()
        if (pictureFile == null) {
            fail()
            return
        }
        try {
            FileOutputStream(pictureFile).use { fos ->
                FileInputStream(image).use { fis ->
                    val fromChannel = fis.channel
                    val toChannel = fos.channel
                    // One transferTo call, from position 0 over the whole source size, copies the
                    // cached file.
                    fromChannel.transferTo(0, fromChannel.size(), toChannel)
                }
            }
            // downloadedUri holds the path parsed as a uri, while the message gets the plain path
            // string.
            downloadedUri = Uri.parse(pictureFile.path)
            showDownloadedMessage(DownloadFileType.GIF, pictureFile.path)
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
            fail()
        } catch (e: IOException) {
            e.printStackTrace()
            fail()
        }
    }

    /**
     * Entry point. Each call replaces the stored file before starting, and success or failure is
     * reported only through the two callbacks.
     */
    fun downloadFile(
        activity: Activity,
        file: DownloadFile,
        showDownloadedMessage: ((fileType: DownloadFileType, downloadedUri: String) -> Unit),
        fail: (() -> Unit)
    ) {
        this.file = file

        startDownloadingFile(activity, showDownloadedMessage, fail)
    }
}
