package eu.velrerio.capod

import androidx.work.Configuration
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.WorkManagerTestInitHelper

/**
 * The app under test: the same app, with WorkManager's test instance, fresh for each test, and past
 * the first start's onboarding unless a test clears that.
 */
class TestApp : App() {
    override fun onCreate() {
        super.onCreate()
        WorkManagerTestInitHelper.initializeTestWorkManager(this, Configuration.Builder().setExecutor(SynchronousExecutor()).build())
        (generatedComponent() as `DaggerApp_HiltComponents_SingletonC$SingletonCImpl`).generalSettingsProvider.get().isOnboardingDone = true
    }
}
