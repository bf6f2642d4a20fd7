/*
 * Dagger module that supplies one app-wide EncryptionHelper: the Keystore-backed MEncryptionHelper
 * on API 23 (M) and above, and EarlierEncryptionHelper below that.
 */
package com.melmerio.oneorder.utils.encryption

import android.os.Build
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
object EncryptionHelperProvider {
    @Provides
    @Singleton
    fun provideEncryptionHelper(): EncryptionHelper {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            MEncryptionHelper()
        } else {
            EarlierEncryptionHelper()
        }
    }
}
