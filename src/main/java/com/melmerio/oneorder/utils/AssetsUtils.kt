package com.melmerio.oneorder.utils

import android.content.Context

object AssetsUtils {

    /**
     * Reads a file from the app's assets as UTF-8 text.
     */
    fun loadFromAsset(context: Context, fileName: String): String =
        context.assets.open(fileName).bufferedReader().use { it.readText() }
}
