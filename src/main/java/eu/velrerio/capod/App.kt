package eu.velrerio.capod

import android.app.Application
import dagger.hilt.android.internal.managers.ApplicationComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder

/**
 * The application: it holds the singleton component, built on first use, the way Hilt's
 * generated application base does.
 */
class App : Application(), GeneratedComponentManagerHolder {

    private val componentManager = ApplicationComponentManager {
        DaggerApp_HiltComponents_SingletonC.builder()
            .applicationContextModule(ApplicationContextModule(this))
            .build()
    }

    override fun componentManager(): ApplicationComponentManager = componentManager

    override fun generatedComponent(): Any = componentManager.generatedComponent()
}
