/*
 * Holds a mutable download request: the file name, its DownloadFileType and the source URL.
 */
package com.base.remotedatasourcemodule

data class DownloadFile(
    var name: String,
    var type: DownloadFileType,
    var url: String
) {
    override fun toString(): String {
        return "DownloadFile(name=$name, type=$type, url=$url)"
    }
}
