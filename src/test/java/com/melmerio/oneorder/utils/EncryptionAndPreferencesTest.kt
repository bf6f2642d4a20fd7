/*
 * Exercises the token encryption helpers and PreferencesHelper. The earlier helper round-trips,
 * and the current helper gives null here. PreferencesHelper still reads a value that the earlier
 * scheme wrote straight into the app preferences. LanguageRepository is checked on the same
 * preferences.
 */
package com.melmerio.oneorder.utils

import android.app.Application
import com.melmerio.oneorder.gateways.gateways.repositories.LanguageRepository
import com.melmerio.oneorder.gateways.storage.preferences.PreferencesHelper
import com.melmerio.oneorder.gateways.storage.preferences.createAppPreferences
import com.melmerio.oneorder.utils.encryption.EarlierEncryptionHelper
import com.melmerio.oneorder.utils.encryption.EncryptionHelperProvider
import com.melmerio.oneorder.utils.encryption.MEncryptionHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EncryptionAndPreferencesTest {

    private val application: Application = RuntimeEnvironment.getApplication()
    /**
     * Built from the provider, which here returns MEncryptionHelper, so every save below goes
     * through the helper that fails.
     */
    private val preferences = PreferencesHelper(application, EncryptionHelperProvider.provideEncryptionHelper())

    @Test
    fun `the earlier scheme round-trips and never stores the plain token`() {
        val cipherText = EarlierEncryptionHelper().encrypt("Bearer abc")!!

        assertNotEquals("Bearer abc", cipherText)
        assertEquals("Bearer abc", EarlierEncryptionHelper().decrypt(cipherText))
        // Input that is not a cipher text yields null rather than an exception.
        assertNull(EarlierEncryptionHelper().decrypt("not a cipher text"))
    }

    @Test
    fun `without AndroidKeyStore the current scheme stores nothing, and a token of the earlier scheme is still read`() {
        // Robolectric has no AndroidKeyStore: the current helper (API 23+) fails and gives null.
        assertTrue(EncryptionHelperProvider.provideEncryptionHelper() is MEncryptionHelper)
        assertNull(MEncryptionHelper().encrypt("Bearer abc"))

        preferences.saveEncryptedString("key.token", "Bearer abc")
        // The save stored nothing, so the load falls back to its null default.
        assertNull(preferences.loadEncryptedString("key.token", null))

        // Writes the earlier scheme's cipher text directly under the same key; commit() is
        // synchronous, so the value is there before the load reads it.
        application.createAppPreferences().edit()
            .putString("key.token", EarlierEncryptionHelper().encrypt("Bearer old")).commit()
        assertEquals("Bearer old", preferences.loadEncryptedString("key.token", null))
    }

    @Test
    fun `a locale change keeps the one it replaces`() {
        val languages = LanguageRepository(preferences)

        assertEquals("en", languages.loadLocale())
        languages.updateLocale("ar")

        assertEquals("ar", languages.loadLocale())
        // The update keeps the replaced "en" as the last locale while "ar" becomes current.
        assertEquals("en", languages.lastLocale())
    }
}
