package com.miralio.android.pa

import android.os.FileObserver
import android.os.HandlerThread
import androidx.core.app.JobIntentService
import com.miralio.android.pa.service.logger.day.DayChangeLogger
import com.miralio.storage.AppDatabase
import com.miralio.testing.DeviceKeyStore
import com.squareup.picasso.Picasso
import io.sentry.Sentry
import io.sentry.android.core.EnvelopeFileObserverIntegration
import org.koin.core.context.stopKoin
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowApplication
import org.robolectric.shadows.ShadowFileObserver
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.reflector.Direct
import org.robolectric.util.reflector.ForType
import org.robolectric.util.reflector.Reflector.reflector
import java.nio.file.WatchService
import java.util.Timer

/**
 * Robolectric makes a new TraderApp for every test, in one JVM, while Koin's global context lives as long as the JVM:
 * TraderApp's start first drops what the test before left in the process-wide holders that TraderApp.onCreate fills
 * once per process on a device (Koin's global context, Picasso's singleton, JobIntentService's work enqueuers, which
 * keep the first app's JobScheduler, and Room's AppDatabase, which the screens that earlier tests left open keep
 * listening to), puts in the device's key store that the
 * JVM lacks, then runs TraderApp.onCreate as written.
 * The threads that the app before started for the life of its process stop too (Picasso's, Sentry's with the watch
 * of its outbox, and the day change logger's timer): the JVM would hold a set of them for every test, more than a CI
 * machine lets one process start.
 * Registered for every test in robolectric.properties (shadows=).
 */
@Implements(TraderApp::class)
class ShadowTraderApp : ShadowApplication() {

    @RealObject
    private lateinit var app: TraderApp

    @Implementation
    fun onCreate() {
        stopKoin()
        ReflectionHelpers.setStaticField(Picasso::class.java, "singleton", null)
        val outboxWatches = Sentry.getCurrentScopes().options.integrations.filterIsInstance<EnvelopeFileObserverIntegration>()
            .mapNotNull { ReflectionHelpers.getField<FileObserver?>(it, "observer") }
            .map { ReflectionHelpers.getField<WatchService>(Shadow.extract<ShadowFileObserver>(it), "watchService") }
        Sentry.close()
        Thread.getAllStackTraces().keys.filter { it.name in appThreads }
            .onEach { (it as? HandlerThread)?.quit() ?: it.interrupt() }.forEach { it.join(5_000) }
        outboxWatches.forEach { it.close() }
        ShadowDayChangeLogger.timers.apply { forEach { it.cancel() } }.clear()
        ReflectionHelpers.getStaticField<HashMap<*, *>>(JobIntentService::class.java, "sClassWorkEnqueuer").clear()
        ReflectionHelpers.setStaticField(AppDatabase::class.java, "INSTANCE", null)
        DeviceKeyStore.install()
        reflector(TraderAppReflector::class.java, app).onCreate()
    }
}

private val appThreads = setOf("Picasso-Dispatcher", "Picasso-Stats", "Picasso-refQueue",
    "io.sentry.android.core.internal.util.SentryFrameMetricsCollector", "ShadowFileObserver")

@ForType(TraderApp::class)
interface TraderAppReflector {

    @Direct
    fun onCreate()
}

/** Keeps the timers that DayChangeLogger.listen starts, so that the next app's start can stop them. */
@Implements(DayChangeLogger::class)
class ShadowDayChangeLogger {

    @Implementation
    fun listen(): Timer = reflector(DayChangeLoggerReflector::class.java, DayChangeLogger).listen().also { timers += it }

    companion object {
        val timers = mutableListOf<Timer>()
    }
}

@ForType(DayChangeLogger::class)
interface DayChangeLoggerReflector {

    @Direct
    fun listen(): Timer
}
