/*
 * Computes MD5 digests of files and returns them Base64-encoded, reading in 8 KB chunks so large
 * files are never loaded whole.
 */
package com.melmerio.oneorder.utils

import android.util.Base64
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

object MD5Utils {

    fun checksumOfFile(file: File): String {
        val md = MessageDigest.getInstance("MD5")
        return FileInputStream(file).use { inputStream ->
            val buffer = ByteArray(8192)
            // generateSequence stops at the first null, so reading ends when read returns -1 at
            // end of file.
            generateSequence {
                val bytesRead = inputStream.read(buffer)
                if (bytesRead == -1) null else bytesRead
            }.forEach { bytesRead -> md.update(buffer, 0, bytesRead) }

            val digest = md.digest()
            // NO_WRAP gives a single line with no trailing newline.
            Base64.encodeToString(digest, Base64.NO_WRAP)
        }
    }

    @Throws(NoSuchAlgorithmException::class, IOException::class)
    fun createChecksum(file: File): String {
        val digest = MessageDigest.getInstance("MD5")
        val fis = FileInputStream(file)
        try {
            val byteArray = ByteArray(8192)
            var bytesCount: Int

            bytesCount = fis.read(byteArray)
            while(bytesCount != -1) {
                digest.update(byteArray, 0, bytesCount)
                bytesCount = fis.read(byteArray)
            }
        } finally {
            fis.close()
        }

        // DEFAULT appends a newline, which the trim drops, so both methods yield the same
        // 24-character string for MD5's 16 bytes.
        val checksum = Base64.encodeToString(digest.digest(), Base64.DEFAULT)
        return checksum.trim { it <= ' ' }
    }
}
