/*
 * Hooks into Robolectric's per-test lifecycle through TestLifecycleApplication and uses only
 * afterTest. onCreate first runs the app's own start, then replaces WorkManager and sets the
 * onboarding flag through the singleton component.
 */
package eu.velrerio.capod

import androidx.work.Configuration
import androidx.work.WorkManager
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.WorkManagerTestInitHelper
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.job
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import org.robolectric.TestLifecycleApplication
import java.lang.reflect.Method

/**
 * The app under test: the same app, with WorkManager's test instance, fresh for each test, and past
 * the first start's onboarding unless a test clears that. After each test its work and its app
 * scope are cancelled, so that nothing of one test runs on into the next.
 */
class TestApp : App(), TestLifecycleApplication {
    override fun onCreate() {
        super.onCreate()
        // SynchronousExecutor runs enqueued work on the calling thread, so tests see its result
        // without waiting.
        WorkManagerTestInitHelper.initializeTestWorkManager(this, Configuration.Builder().setExecutor(SynchronousExecutor()).build())
        singleton.generalSettingsProvider.get().isOnboardingDone = true
    }

    private val singleton get() = generatedComponent() as `DaggerApp_HiltComponents_SingletonC$SingletonCImpl`

    override fun beforeTest(method: Method) = Unit

    override fun prepareTest(test: Any) = Unit

    override fun afterTest(method: Method) {
        WorkManager.getInstance(this).cancelAllWork()
        val scope = singleton.appCoroutineScopeProvider.get()
        // The join is limited to 2 s, so a coroutine that ignores cancellation cannot stall the
        // suite; running past that limit is not reported.
        runBlocking { withTimeoutOrNull(2_000) { scope.coroutineContext.job.cancelAndJoin() } }
    }
}
