/*
 * Downloads a URL through the system DownloadManager into the app's external Downloads directory
 * and reports the outcome to a single listener. A receiver for download-complete broadcasts is
 * registered at construction and registered again by downloadFile if cancelDownload removed it.
 * downloadFile stores the target name and the enqueued id. onReceive queries the download named in
 * the broadcast, reads its status and local path, and calls the listener with success and a File,
 * or with failure and null. Only the latest id and file name are kept.
 */
package com.melmerio.oneorder.gateways.filedownload

import android.annotation.SuppressLint
import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Build
import android.os.Environment
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import java.util.UUID
import javax.inject.Inject

class FileDownloaderImpl @Inject constructor(
    @ApplicationContext private val context: Context,
) : FileDownloader {
    private val downloadManager: DownloadManager =
        context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
    private var downloadId: Long = 0L
    private var listener: FileDownloadListener? = null
    private var fileName: String? = null
    private var isReceiverRegistered = false
    /**
     * Declared before the init block so the receiver already exists when init registers it;
     * property initializers and init blocks run in the order they appear.
     */
    private val broadcastReceiver = createBroadcastReceiver()

    init {
        registerReceiver()
    }

    @SuppressLint("Range")
    override fun downloadFile(url: String, fileName: String?) {
        if (!isReceiverRegistered) registerReceiver()
        // When no name is given, a random UUID with a .pdf extension is used; onReceive reads this
        // name back.
        this.fileName = fileName ?: "${UUID.randomUUID()}.pdf"
        val request = DownloadManager.Request(Uri.parse(url)).apply {
            setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_ONLY_COMPLETION)
            setDestinationInExternalFilesDir(
                context, Environment.DIRECTORY_DOWNLOADS, this@FileDownloaderImpl.fileName
            )
        }
        // Overwrites any earlier id, so cancelDownload affects only the latest request.
        downloadId = downloadManager.enqueue(request)
    }

    override fun setFileDownloadListener(listener: FileDownloadListener) {
        this.listener = listener
    }

    override fun cancelDownload() {
        // If nothing was ever enqueued, the id is still 0. The flag check prevents a second
        // unregister, which would throw.
        downloadManager.remove(downloadId)
        if (isReceiverRegistered) {
            context.unregisterReceiver(broadcastReceiver)
            isReceiverRegistered = false
        }
    }

    private fun registerReceiver() {
        // Android 13 and later require an explicit export flag when a receiver is registered at
        // runtime.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.registerReceiver(
                broadcastReceiver,
                IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE),
                Context.RECEIVER_EXPORTED
            )
        } else {
            context.registerReceiver(
                broadcastReceiver, IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
            )
        }
        isReceiverRegistered = true
    }

    private fun createBroadcastReceiver() = object : BroadcastReceiver() {
        @SuppressLint("Range")
        override fun onReceive(context: Context?, intent: Intent?) {
            if (intent == null || DownloadManager.ACTION_DOWNLOAD_COMPLETE != intent.action) return

            // Yields 0 when the extra is missing.
            val id = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, 0)
            val query = DownloadManager.Query().apply { setFilterById(id) }
            val cursor = downloadManager.query(query)
            try {
                // An empty result sends no callback; the finally block closes the cursor,
                // including after the early return below.
                if (cursor != null && cursor.moveToFirst()) {
                    val isSuccess = DownloadManager.STATUS_SUCCESSFUL == cursor.getInt(
                        cursor.getColumnIndex(
                            DownloadManager.COLUMN_STATUS
                        )
                    )
                    if (isSuccess) {
                        val columnIndex = cursor.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI)
                        // An index of -1 means the column is absent, and this is reported as a
                        // failure.
                        if (columnIndex == -1) {
                            listener?.onDownloadComplete(false, null)
                            return
                        }
                        val filePath = cursor.getString(columnIndex)
                        // If nothing exists at the stored path, the file is rebuilt from the
                        // Downloads directory and the last requested name.
                        val file = if (File(filePath).exists()) {
                            File(filePath)
                        } else {
                            val directory = context?.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
                            File(directory, fileName ?: "")
                        }
                        listener?.onDownloadComplete(true, file)
                    } else {
                        listener?.onDownloadComplete(false, null)
                    }
                }
            } finally {
                cursor?.close()
            }
        }
    }
}
