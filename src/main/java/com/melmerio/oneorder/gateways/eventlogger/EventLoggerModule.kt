/*
 * Makes Hilt hand out one shared EventLoggerImpl app-wide wherever an EventLogger is injected.
 */
package com.melmerio.oneorder.gateways.eventlogger

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class EventLoggerModule {

    @Singleton
    @Binds
    abstract fun provideEventLogger(
        eventLoggerImpl: EventLoggerImpl
    ): EventLogger

}
