/*
 * Encrypts and decrypts strings with AES in CBC mode, using a key and an IV built from constant
 * strings inside the class, with Base64 as the text form. Both directions rebuild the same key and
 * IV, so decrypt reverses encrypt. Any exception is logged and turned into null instead of being
 * thrown.
 */
package com.melmerio.oneorder.utils.encryption

import android.util.Base64
import java.security.Key
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import javax.inject.Inject
import timber.log.Timber

class EarlierEncryptionHelper @Inject constructor() : EncryptionHelper {
    override fun encrypt(value: String): String? {
        return runCatching {
            val key = generateKey()
            // Decrypt must use these same IV bytes, because the output does not carry the IV,
            // unlike the format of MEncryptionHelper.
            val iv = "IV_PLACEHOLDER__".toByteArray()
            val cipher = Cipher.getInstance("AES/CBC/PKCS5PADDING")
            cipher.init(Cipher.ENCRYPT_MODE, key, IvParameterSpec(iv))
            Base64.encodeToString(
                cipher.doFinal(value.toByteArray()),
                Base64.DEFAULT
            )
        }.getOrElse {
            Timber.w(it)
            null
        }
    }

    override fun decrypt(value: String): String? {
        return runCatching {
            val key = generateKey()
            val cipher = Cipher.getInstance("AES/CBC/PKCS5PADDING")
            val iv = "IV_PLACEHOLDER__".toByteArray()
            cipher.init(Cipher.DECRYPT_MODE, key, IvParameterSpec(iv))
            String(cipher.doFinal(Base64.decode(value, Base64.DEFAULT)))
        }.getOrElse {
            Timber.w(it)
            null
        }
    }

    /**
     * Builds a new key object on every call from the same bytes, so both methods get an equal key.
     */
    private fun generateKey(): Key {
        val keyValue = "KEY_PLACEHOLDER_KEY_PLACEHOLDER_".toByteArray()
        return SecretKeySpec(keyValue, "AES/CBC/PKCS5PADDING")
    }
}
