/*
 * File and Uri helpers: MIME lookups that rely only on the file extension, FileProvider URIs, and
 * copying a content Uri into the app's private files directory.
 */
package com.melmerio.oneorder.utils.extensions

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import android.webkit.MimeTypeMap
import androidx.core.content.FileProvider
import com.melmerio.oneorder.vo.customer.FileHolder
import java.io.File
import java.io.FileOutputStream
import timber.log.Timber

fun File.isPhotoFile(): Boolean {
    val fileExtension = MimeTypeMap.getFileExtensionFromUrl(absolutePath)
    val mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileExtension)
    // A file whose extension MimeTypeMap does not know counts as not a photo; the file's content
    // is never read.
    return mimeType != null && mimeType.startsWith("image/")
}

/**
 * Returns an empty string rather than null when the extension has no known type.
 */
fun File.getMimeType(): String =
    MimeTypeMap.getFileExtensionFromUrl(absolutePath).let {
        MimeTypeMap.getSingleton().getMimeTypeFromExtension(it)
    } ?: ""

fun File.toFileHolder() = FileHolder(this)

/**
 * The authority is the package name plus ".fileprovider", and it must match the app's declared
 * FileProvider; the file must lie under that provider's configured paths.
 */
fun File.toFileProviderUri(context: Context): Uri =
    FileProvider.getUriForFile(context, context.packageName + ".fileprovider", this)

/**
 * Copies the content behind this Uri into filesDir under its display name, replacing any file with
 * that name, and returns the copy. Returns null for an empty path, a null cursor or any exception.
 */
fun Uri.getRealFile(context: Context): File? {
    val result = if (path?.isNotEmpty() != true) {
        null
    } else {
        val contentResolver = context.contentResolver
        val projection: Array<out String>? = null
        val close = contentResolver.query(this, projection, null, null, null) ?: return null
        val nameIndex = close.getColumnIndex(OpenableColumns.DISPLAY_NAME)
        // If the cursor is empty or has no DISPLAY_NAME column, getString throws and the catch
        // returns null.
        close.moveToFirst()
        try {
            val name = close.getString(nameIndex)
            val file = File(context.filesDir, name)
            val baseDirPath = context.filesDir.canonicalPath
            // Rejects names that resolve outside filesDir, such as "../x"; the separator suffix
            // also stops a sibling directory like "files2" from passing.
            if (!file.canonicalPath.startsWith(baseDirPath + File.separator)) {
                throw IllegalArgumentException("Invalid file name: $name")
            }
            val inputStream = contentResolver.openInputStream(this)
            inputStream.use {
                FileOutputStream(file).use { outputStream ->
                    val availableBytes = (inputStream?.available() ?: 0)
                    val maxBufferSize = 1 * 1024 * 1024
                    // available() may report 0 even when data can be read
                    val bufferSize = if (availableBytes > 0) availableBytes.coerceAtMost(maxBufferSize) else maxBufferSize
                    var bytesAvailable: Int
                    // Example: available() of 4000 gives a 4000-byte buffer, while 0 or 5 MiB
                    // gives 1 MiB (1,048,576 bytes).
                    val buffer = ByteArray(bufferSize)
                    while (true) {
                        bytesAvailable = (inputStream?.read(buffer) ?: -1)
                        if (bytesAvailable == -1) {
                            break
                        }

                        outputStream.write(buffer, 0, bytesAvailable)
                    }

                    Timber.v("Size " + file.length())
                }
            }
            Timber.v("Path " + file.path)
            file
        } catch (e: Exception) {
            Timber.e(e)
            null
        } finally {
            close.close()
        }
    }
    return result
}
