/*
 * Groups the custom header names and date format patterns used by network code.
 */
package com.melmerio.oneorder.gateways.network.common

internal object ServerConstants {
    // Custom header names
    const val HEADER_PLATFORM = "X-Platform"
    const val HEADER_VERSION = "X-Client-Version"

    // Date formats
    const val D_FORMAT_ISO_8601_NANO = "yyyy-MM-dd'T'HH:mm:ss.SSSZ"
    /**
     * Same as the pattern above, without the milliseconds field.
     */
    const val D_FORMAT_ISO_8601 = "yyyy-MM-dd'T'HH:mm:ssZ"
    const val D_FORMAT_DAY = "dd/MM/yyyy"
}
