/*
 * Holds the optional message text from an export reply.
 */
package com.melmerio.oneorder.gateways.network.response

import com.google.gson.annotations.SerializedName

class ExportMessage(@SerializedName("message") val message: String? = null)
