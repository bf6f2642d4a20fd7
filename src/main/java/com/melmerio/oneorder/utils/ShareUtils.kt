package com.melmerio.oneorder.utils

import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * Utilities to be used within the application.
 */
object ShareUtils {
    /**
     * Shares a file with other application sharing.
     *
     * @param context method context.
     * @param fileUri uri of the file to be shared.
     * @param shareTitle title which will be placed at the intent.
     */
    fun shareFile(context: Context, fileUri: Uri, shareTitle: String) {
        Intent(Intent.ACTION_SEND).apply {
            // The MIME type comes from the ContentResolver and is null when the provider does not
            // report one.
            type = context.contentResolver.getType(fileUri)
            putExtra(Intent.EXTRA_STREAM, fileUri)
        }.let {
            // The chooser is shown on every share, titled with shareTitle.
            context.startActivity(Intent.createChooser(it, shareTitle))
        }
    }
}
