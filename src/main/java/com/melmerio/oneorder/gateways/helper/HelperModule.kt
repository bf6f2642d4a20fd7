/*
 * Dagger module binding each helper interface to its injectable implementation, so consumers
 * depend only on the interface.
 */
package com.melmerio.oneorder.gateways.helper

import dagger.Binds
import dagger.Module

@Module
abstract class HelperModule {

    @Binds
    abstract fun provideCountryCodesLoader(repo: CountryCodesLoaderImpl): CountryCodesLoader

    @Binds
    abstract fun provideImageUploader(repo: ImageUploaderImpl): ImageUploader
}
