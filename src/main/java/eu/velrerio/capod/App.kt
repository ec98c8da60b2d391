/*
 * Application class that owns the app's root object graph and hands WorkManager its settings.
 * componentManager builds the singleton component from a context module wrapping this application,
 * generatedComponent exposes it, and onCreate pulls the recorder module out of it right after
 * super.onCreate().
 */
package eu.velrerio.capod

import android.app.Application
import androidx.work.Configuration
import dagger.hilt.android.internal.managers.ApplicationComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder

/**
 * The application: it holds the singleton component, built on first use, the way Hilt's
 * generated application base does, and gives WorkManager its configuration.
 */
open class App : Application(), GeneratedComponentManagerHolder, Configuration.Provider {

    /**
     * The lambda runs only on the first generatedComponent() call, so the component is built
     * lazily and once per process.
     */
    private val componentManager = ApplicationComponentManager {
        DaggerApp_HiltComponents_SingletonC.builder()
            .applicationContextModule(ApplicationContextModule(this))
            .build()
    }

    override fun componentManager(): ApplicationComponentManager = componentManager

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override fun onCreate() {
        super.onCreate()
        // The recorder looks for its trigger file at start.
        (generatedComponent() as `DaggerApp_HiltComponents_SingletonC$SingletonCImpl`).recorderModuleProvider.get()
    }

    override val workManagerConfiguration: Configuration get() = Configuration.Builder().build()
}
