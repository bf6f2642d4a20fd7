/*
 * Binds FileDownloader to FileDownloaderImpl; because neither carries a scope, each injection
 * point builds a new instance.
 */
package com.melmerio.oneorder.gateways.filedownload

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class FileDownloaderModule {
    @Binds
    abstract fun bindFileDownloader(fileDownloaderImpl: FileDownloaderImpl): FileDownloader
}
