/*
 * Enforces upload size limits and compresses large photos on viewModelScope. It then publishes the
 * chosen file as an ACTION_FILE_SELECTED notification, which the fragment's doAction forwards to
 * its container.
 */
package com.melmerio.oneorder.ui.selectors.uploadfile

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.melmerio.oneorder.ui.base.OOBaseViewModel
import com.melmerio.oneorder.utils.ImageUtils
import com.melmerio.oneorder.utils.extensions.isPhotoFile
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.launch

class UploadFileViewModel @Inject constructor(application: Application) : OOBaseViewModel(application) {

    companion object {
        private const val MEGA_BYTE : Int = 1024 * 1024 // 1 MB

        const val ACTION_FILE_SELECTED: String = "ACTION_FILE_SELECTED"
    }

    var dialogTitle: String? = null
    var tag: String? = null

    fun isValidFileSize(file: File?): Boolean {
        // && binds tighter than ||, so a photo passes up to 10 MB (10485760 bytes) and any other
        // file up to 20 MB. A 15 MB photo fails while a 15 MB non-photo passes; null always fails.
        return file != null && (file.isPhotoFile() && file.length() <= (10 * MEGA_BYTE) || !file.isPhotoFile() && file.length() <= (20 * MEGA_BYTE))
    }

    fun compressFileIfNeeded(file: File?) {
        viewModelScope.launch {
            try {
                var resultFile = file

                if (file != null) {
                    // Only photos over 2 MB are compressed. A 3 MB photo is compressed, while a
                    // 1.5 MB photo or any non-photo is posted unchanged.
                    if (file.isPhotoFile() && file.length() > (2 * MEGA_BYTE)) {
                        // Compress the file
                        val compressedImage = ImageUtils.compressPhoto(context, file.absolutePath)

                        // If compression was successful, update the file reference
                        if (compressedImage != null) {
                            resultFile = compressedImage
                        }
                    }

                    // When compression returns null, resultFile is still the original file, so
                    // that file is posted; a null input posts nothing.
                    addAction(ACTION_FILE_SELECTED, resultFile)
                }
            } catch (e: Exception) {
                // Any failure is logged and the original file is posted, as when compression
                // returns null.
                printThrowable(e)
                if (file != null) {
                    // On an exception the original file is posted, so the caller still receives a
                    // file.
                    addAction(ACTION_FILE_SELECTED, file)
                }
            }
        }
    }
}
