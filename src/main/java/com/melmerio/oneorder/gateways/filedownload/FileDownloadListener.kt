/*
 * Receives download results: success with the file, or failure with null.
 */
package com.melmerio.oneorder.gateways.filedownload

import java.io.File

interface FileDownloadListener {
    fun onDownloadComplete(isSuccess: Boolean, file: File?)
}
