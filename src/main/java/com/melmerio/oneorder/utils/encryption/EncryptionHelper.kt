/*
 * Contract for reversible string encryption; both methods return a nullable result.
 */
package com.melmerio.oneorder.utils.encryption

interface EncryptionHelper {
    fun encrypt(value: String): String?

    fun decrypt(value: String): String?
}
