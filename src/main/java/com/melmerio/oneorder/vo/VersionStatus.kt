/*
 * Update check result: the status comes from the JSON key "update", and the latest version is
 * optional and mutable.
 */
package com.melmerio.oneorder.vo

import com.google.gson.annotations.SerializedName

data class VersionStatus(@SerializedName("update") val status: String,
                              @SerializedName("latest_version") var versionName: String? = null) {
    companion object {
        /**
         * A status value that can be compared against the status field.
         */
        const val STATUS_FORCE_UPDATE = "force_update"
    }
}
