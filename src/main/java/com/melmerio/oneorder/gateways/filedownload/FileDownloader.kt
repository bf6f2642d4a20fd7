/*
 * Starts a file download, reports its outcome and cancels it; fileName is optional.
 */
package com.melmerio.oneorder.gateways.filedownload

interface FileDownloader {
    fun downloadFile(url: String, fileName: String? = null)
    fun setFileDownloadListener(listener: FileDownloadListener)
    fun cancelDownload()
}
