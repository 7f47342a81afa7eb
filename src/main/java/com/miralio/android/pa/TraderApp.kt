package com.miralio.android.pa

import android.app.Application
import android.os.SystemClock
import app.background.Callback
import components.ComponentOwner
import app.ui.compose2.AppComponent
import app.dispatch10.DeviceProfileChecker
import injection.AndroidInjector
import injection.HasAndroidInjector
import app.injector.DelegateHolder
import io.sentry.android.core.performance.f_2
import javax.inject.Inject
import app.marker.DaggerProvider
import app.multi.MultiTypeHolder
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import app.tasks.ProcessChecker
import app.startup3.StartupInitializer

class TraderApp : Application(), HasAndroidInjector, ComponentOwner, DaggerProvider {

    override fun androidInjector(): AndroidInjector = androidInjector

    val bootstrapper =
        lazy {
            DaggerAppComponent
                .factory()
                .createComponent(this) as AppComponent
        }

    @Inject
    lateinit var androidInjector: DelegateHolder

    @Inject
    lateinit var analyticsTracker: MultiTypeHolder

    @Inject
    lateinit var libraryInitializerGroup: DeviceProfileChecker

    @Inject
    lateinit var appConfig: StartupInitializer

    override fun onCreate() {
        // Marks the start of Application.onCreate in the app start metrics
        val createUptime = SystemClock.uptimeMillis()
        val startMetrics = f_2.b()
        val onCreateSpan = startMetrics.h
        // Only set when still zero, so a value recorded earlier is kept.
        if (onCreateSpan.f == 0L) {
            onCreateSpan.c(createUptime)
            startMetrics.f(this)
        }
        // The start timestamp is taken before super.onCreate, so that call falls inside the
        // measured span.
        super.onCreate()
        // Secondary processes skip injection, Koin and the initializers, which leaves instance and
        // the injected fields unset there.
        if (ProcessChecker.isMainProcess(this)) {
            instance = this

            // Fills the lateinit fields; reading any of them before this throws.
            bootstrapper.value.injectMembers(this)

            startKoin { androidContext(this@TraderApp) }

            // Callbacks run in list order, after injection and Koin are ready.
            libraryInitializerGroup.profiles
                .forEach(Callback::run)
        }
        // Marks the end of Application.onCreate in the app start metrics
        val postCreateUptime = SystemClock.uptimeMillis()
        val postCreateSpan = f_2.b().h
        if (postCreateSpan.g == 0L) {
            postCreateSpan.d = TraderApp::class.java.name + ".onCreate"
            postCreateSpan.g = postCreateUptime
        }
    }

    companion object {

        internal lateinit var instance: TraderApp
    }
}
