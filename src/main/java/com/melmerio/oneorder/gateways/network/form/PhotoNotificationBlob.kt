/*
 * Describes a file's name, size in bytes, checksum and content type, which defaults to PNG.
 */
package com.melmerio.oneorder.gateways.network.form

import com.google.gson.annotations.SerializedName

data class PhotoNotificationBlob(
    @SerializedName("filename") val filename: String,
    @SerializedName("byte_size") val byteSize: Long,
    @SerializedName("checksum") val md5Checksum: String,
    @SerializedName("content_type") val contentType: String = "image/png"
)
