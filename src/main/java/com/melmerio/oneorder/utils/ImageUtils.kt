/*
 * Re-encodes an image file as JPEG at quality 80 and writes the result into the app's external
 * Pictures directory under a derived name.
 */
package com.melmerio.oneorder.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Environment
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

object ImageUtils {

    @Throws(IOException::class)
    fun compressPhoto(context: Context, imagePath: String?) : File? {
        imagePath?.let {
            // Returns null when the path is missing or BitmapFactory cannot decode it.
            val bitmap = BitmapFactory.decodeFile(imagePath) ?: return null
            val byteArrayOutputStream = ByteArrayOutputStream()
            val imageFile = File(imagePath)
            // For example photo.png becomes photo-2.jpg; an existing file with that name is
            // overwritten.
            val fileName = imageFile.nameWithoutExtension + "-2.jpg"

            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, byteArrayOutputStream)

            val compressedImageData = byteArrayOutputStream.toByteArray()

            return saveImage(context, compressedImageData, fileName)

        } ?: run {
            return null
        }

    }

    @Throws(IOException::class)
    private fun saveImage(context: Context, compressedImageData: ByteArray, fileName: String): File {
        val directory = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        val imageFile = File(directory, fileName)

        // use closes the stream even if write throws, and the IOException propagates.
        FileOutputStream(imageFile).use { fos ->
            fos.write(compressedImageData)
        }
        return imageFile
    }
}
