/*
 * Typed Bundle getters. On API 33 (Tiramisu) and later they use the overloads that take a class
 * object, which reified T supplies. On earlier versions they fall back to the deprecated untyped
 * getters.
 */
package com.lorlerex.utils.extensions

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable

inline fun <reified T : Serializable> Bundle.serializable(key: String): T? = when {
    Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> getSerializable(
        key, T::class.java
    )

    else -> @Suppress("DEPRECATION") getSerializable(key) as? T
}

inline fun <reified T : Parcelable> Bundle.parcelable(key: String): T? = when {
    Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> getParcelable(
        key, T::class.java
    )

    else -> @Suppress("DEPRECATION") getParcelable(key) as? T
}

/**
 * Before API 33 the list is returned as read, with no per-element type check; the single-value
 * getters above use a safe cast that yields null on a mismatch.
 */
inline fun <reified T : Parcelable> Bundle.parcelableArrayList(key: String): ArrayList<T>? =
    when {
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> getParcelableArrayList(
            key,
            T::class.java
        )

        else -> @Suppress("DEPRECATION") getParcelableArrayList(key)
    }
