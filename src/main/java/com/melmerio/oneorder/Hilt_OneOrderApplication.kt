package com.melmerio.oneorder

import android.app.Application
import dagger.hilt.android.internal.managers.ApplicationComponentManager
import dagger.hilt.android.internal.modules.ApplicationContextModule
import dagger.hilt.internal.GeneratedComponentManagerHolder

/**
 * Hilt's base for OneOrderApplication: owns the singleton component, which every activity and
 * fragment component descends from, and injects the application before its onCreate runs.
 */
abstract class Hilt_OneOrderApplication : Application(), GeneratedComponentManagerHolder {
    private val componentManager = ApplicationComponentManager {
        DaggerOneOrderApplication_HiltComponents_SingletonC.builder()
            .applicationContextModule(ApplicationContextModule(this))
            .build()
    }

    override fun componentManager() = componentManager

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override fun onCreate() {
        (generatedComponent() as OneOrderApplication_GeneratedInjector)
            .injectOneOrderApplication(this as OneOrderApplication)
        super.onCreate()
    }
}
