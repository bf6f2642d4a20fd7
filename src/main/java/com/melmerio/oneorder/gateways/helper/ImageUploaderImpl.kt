/*
 * Uploads a file in two steps. It first sends the file's name, size, MD5 checksum and MIME type to
 * an authenticated endpoint, which answers with a direct-upload URL and headers. It then sends the
 * file body to that URL through the S3 service. It returns the first response.
 */
package com.melmerio.oneorder.gateways.helper

import com.melmerio.oneorder.gateways.network.ProvideNetworkModule
import com.melmerio.oneorder.gateways.network.form.PhotoNotificationBlob
import com.melmerio.oneorder.gateways.network.form.PhotoNotificationForm
import com.melmerio.oneorder.gateways.network.response.UploadImageParams
import com.melmerio.oneorder.utils.MD5Utils
import com.melmerio.oneorder.utils.extensions.getMimeType
import java.io.File
import javax.inject.Inject
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import timber.log.Timber

class ImageUploaderImpl @Inject constructor(private val networkModule: ProvideNetworkModule) :
    ImageUploader {


    override suspend fun uploadFile(file: File): UploadImageParams? {
        Timber.d("uploadFile: ${file.name}")
        val md5 = MD5Utils.checksumOfFile(file)
        val response =
            networkModule.unVersionedAuthenticatedService.fetchPhotoUploadingUrl(
                PhotoNotificationForm(
                    PhotoNotificationBlob(
                        filename = file.name,
                        byteSize = file.length(),
                        md5Checksum = md5,
                        contentType = file.getMimeType()
                    )
                )
            )
        Timber.d("response: ${response.directUpload?.url}")
        // A response without directUpload, its url or its headers throws a NullPointerException
        // here rather than returning null.
        val url = response.directUpload!!.url
        networkModule.amazonS3Service.uploadPhoto(
            url = url!!,
            headers = response.directUpload!!.headers!!,
            image = RequestBody.create(
                file.getMimeType().toMediaTypeOrNull(),
                file
            )
        )
        Timber.d("response: uploadPhoto succeed")
        // This returns the upload-URL response, not the result of the storage call, and is reached
        // only after uploadPhoto returns without throwing.
        return response
    }

}
