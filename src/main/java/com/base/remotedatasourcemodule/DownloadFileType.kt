/*
 * Lists the file kinds a DownloadFile can be tagged with.
 */
package com.base.remotedatasourcemodule

enum class DownloadFileType {
    MP4, PNG, JPG, JPEG, GIF, PDF
}
