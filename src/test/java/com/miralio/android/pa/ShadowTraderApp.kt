package com.miralio.android.pa

import android.app.job.JobInfo
import android.app.job.JobWorkItem
import android.content.ContentProvider
import android.content.Intent
import android.content.pm.PackageManager
import android.os.FileObserver
import android.os.HandlerThread
import androidx.core.app.JobIntentService
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.startup.AppInitializer
import com.miralio.android.pa.service.logger.day.DayChangeLogger
import com.miralio.jalnetra.core.api.TradingEventsLog
import com.miralio.storage.AppDatabase
import com.miralio.testing.DeviceKeyStore
import com.squareup.picasso.Picasso
import io.sentry.Sentry
import io.sentry.android.core.EnvelopeFileObserverIntegration
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowApplication
import org.robolectric.shadows.ShadowFileObserver
import org.robolectric.shadows.ShadowJobScheduler
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.reflector.Direct
import org.robolectric.util.reflector.ForType
import org.robolectric.util.reflector.Reflector.reflector
import java.nio.file.WatchService
import java.util.Timer

/**
 * Robolectric makes a new TraderApp for every test, in one JVM, while Koin's global context lives as long as the JVM:
 * TraderApp's start first drops what the test before left in the process-wide holders that TraderApp.onCreate fills
 * once per process on a device (Koin's global context, the process lifecycle that androidx.startup's provider starts, Picasso's singleton, JobIntentService's work enqueuers, which
 * keep the first app's JobScheduler, Room's AppDatabase, which the screens that earlier tests left open keep
 * listening to, and the trading events' logs, whose listeners of the apps before would take this app's trades with
 * no profile of theirs, and end the JVM through the crash handler), puts in the device's key store that the
 * JVM lacks, installs the manifest's content providers as a device does, then runs TraderApp.onCreate as written.
 * The threads that the app before started for the life of its process stop too (Picasso's, Sentry's with the watch
 * of its outbox, and the day change logger's timer): the JVM would hold a set of them for every test, more than a CI
 * machine lets one process start.
 * A crash's handlers (Crashlytics', Sentry's) chain to the default handler that they find; with none, as in a JVM,
 * Crashlytics ends the process, as a device does, which here would end all the tests that follow with no word: the
 * default handler that they find is the JVM's own report (the thread and the exception's trace), and the test's
 * checks tell what the crash broke.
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
        Thread.setDefaultUncaughtExceptionHandler { thread, e -> System.err.print("Exception in thread \"${thread.name}\" "); e.printStackTrace() }
        Thread.getAllStackTraces().keys.filter { it.name in appThreads }
            .onEach { (it as? HandlerThread)?.quit() ?: it.interrupt() }.forEach { it.join(5_000) }
        outboxWatches.forEach { it.close() }
        ShadowDayChangeLogger.timers.apply { forEach { it.cancel() } }.clear()
        ReflectionHelpers.getStaticField<HashMap<*, *>>(JobIntentService::class.java, "sClassWorkEnqueuer").clear()
        ReflectionHelpers.setStaticField(AppDatabase::class.java, "INSTANCE", null)
        listOf(TradingEventsLog::class.java, com.miralio.terminal.connection.events.TradingEventsLog::class.java)
            .forEach { ReflectionHelpers.getStaticField<MutableSet<*>>(it, "listeners").clear() }
        DeviceKeyStore.install()
        // androidx.startup's initializers run once a process: what they fill (the process lifecycle) starts anew
        ReflectionHelpers.setStaticField(AppInitializer::class.java, "sInstance", null)
        val owner = ProcessLifecycleOwner.get()
        mapOf("startedCounter" to 0, "resumedCounter" to 0, "pauseSent" to true, "stopSent" to true,
            "registry" to LifecycleRegistry(owner)).forEach { (field, value) -> ReflectionHelpers.setField(owner, field, value) }
        // a device installs the manifest's content providers before the app's onCreate; Robolectric leaves them out
        app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers.forEach {
            @Suppress("UNCHECKED_CAST")
            Robolectric.buildContentProvider(Class.forName(it.name) as Class<ContentProvider>).create(it)
        }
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

/**
 * The device's job scheduler keeps the work enqueued for a job, which the system hands the job's service when it runs
 * it (Robolectric's keeps the job only): a test runs a job as the system does, with [work].
 */
@Implements(className = "android.app.JobSchedulerImpl", isInAndroidSdk = false)
class ShadowJobWork : ShadowJobScheduler.ShadowJobSchedulerImpl() {

    val work = mutableMapOf<Int, MutableList<Intent>>()

    @Implementation
    override fun enqueue(job: JobInfo, item: JobWorkItem): Int =
        super.enqueue(job, item).also { work.getOrPut(job.id) { mutableListOf() } += item.intent }
}
