/*
 * Dagger module that supplies PreferencesHelper wherever IPreferencesHelper is injected.
 */
package com.melmerio.oneorder.gateways.storage

import com.melmerio.oneorder.gateways.storage.preferences.IPreferencesHelper
import com.melmerio.oneorder.gateways.storage.preferences.PreferencesHelper
import dagger.Binds
import dagger.Module

@Module
abstract class SharedPreferencesHelperProvider {

    /**
     * This binding only resolves if Dagger can itself build PreferencesHelper.
     */
    @Binds
    abstract fun provideSharedPreferencesHelper(
        preferencesHelper: PreferencesHelper
    ): IPreferencesHelper
}
