/*
 * Encrypts strings with an AES/CBC/PKCS7 key kept in the Android Keystore under a fixed alias, and
 * creates that key the first time it is needed. Encrypt lets the cipher choose the IV and returns
 * Base64 of the IV followed by the ciphertext; decrypt splits that layout apart and uses the same
 * key. Because the key persists in the Keystore, text encrypted in one run can be decrypted in a
 * later run for as long as the alias exists. Exceptions are logged and yield null. Its key methods
 * need API 23, and the provider checks for that before it creates this class.
 */
package com.melmerio.oneorder.utils.encryption

import android.os.Build
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.util.Base64
import androidx.annotation.RequiresApi
import java.security.KeyStore
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.spec.IvParameterSpec
import javax.inject.Inject
import timber.log.Timber

class MEncryptionHelper @Inject constructor() : EncryptionHelper {

    companion object {
        private const val ALGORITHM = "AES"
        private const val BLOCK_MODE = "CBC"
        private const val PADDING = "PKCS7Padding"
        private const val TRANSFORMATION = "$ALGORITHM/$BLOCK_MODE/$PADDING"
    }

    private val keyStoreAlias: String = "BearerTokenAlias"

    override fun encrypt(value: String): String? {
        return runCatching {
            val cipher = Cipher.getInstance(TRANSFORMATION)
            // No IV is passed here, so the cipher generates one, and cipher.iv can only be read
            // after this init.
            cipher.init(Cipher.ENCRYPT_MODE, getSecretKey())
            // the IV is stored in front of the ciphertext
            val fullBytes: ByteArray =
                cipher.iv + cipher.doFinal(value.toByteArray())
            Base64.encodeToString(fullBytes, Base64.DEFAULT)
        }.getOrElse {
            Timber.w(it)
            null
        }
    }

    override fun decrypt(value: String): String? {
        return runCatching {
            val fullBytes: ByteArray = Base64.decode(value, Base64.DEFAULT)
            // AES uses 16-byte IVs, so bytes 0 to 15 are the IV and the rest is ciphertext; input
            // shorter than 16 bytes throws and returns null.
            val iv: ByteArray = fullBytes.copyOfRange(0, 16)
            val ivParams = IvParameterSpec(iv)
            val cipher: Cipher = Cipher.getInstance(TRANSFORMATION)
            cipher.init(Cipher.DECRYPT_MODE, getSecretKey(), ivParams)
            val encryptedBytes: ByteArray = fullBytes.copyOfRange(16, fullBytes.size)
            String(cipher.doFinal(encryptedBytes))
        }.getOrElse {
            Timber.w(it)
            null
        }
    }

    @RequiresApi(Build.VERSION_CODES.M)
    private fun generateSecretKey() {
        val keyGenerator: KeyGenerator = KeyGenerator.getInstance(
            KeyProperties.KEY_ALGORITHM_AES,
            "AndroidKeyStore"
        )
        val keyGenParameterSpec: KeyGenParameterSpec = KeyGenParameterSpec.Builder(
            keyStoreAlias,
            KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT
        )
            .setBlockModes(KeyProperties.BLOCK_MODE_CBC)
            .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7)
            .build()
        keyGenerator.init(keyGenParameterSpec)
        keyGenerator.generateKey()
    }

    @RequiresApi(Build.VERSION_CODES.M)
    private fun getSecretKey(): SecretKey {
        val keyStore: KeyStore = KeyStore.getInstance("AndroidKeyStore")
        // Loading with null parameters is required before the AndroidKeyStore can be queried.
        keyStore.load(null)

        // if key doesn't exist, we need to generate it
        if (!keyStore.containsAlias(keyStoreAlias)) {
            generateSecretKey()
        }
        val secretKeyEntry = keyStore.getKey(keyStoreAlias, null)
        return secretKeyEntry as SecretKey
    }
}
