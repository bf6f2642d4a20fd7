/*
 * Contract for uploading a file, returning upload parameters or null.
 */
package com.melmerio.oneorder.gateways.helper

import com.melmerio.oneorder.gateways.network.response.UploadImageParams
import java.io.File

interface ImageUploader {
    suspend fun uploadFile(file: File): UploadImageParams?
}
