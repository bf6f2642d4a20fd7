/*
 * Wraps a PhotoNotificationBlob so it serializes under a "blob" key.
 */
package com.melmerio.oneorder.gateways.network.form

import com.google.gson.annotations.SerializedName

data class PhotoNotificationForm(
    @SerializedName("blob") val blob: PhotoNotificationBlob
)
