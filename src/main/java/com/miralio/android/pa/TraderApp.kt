/*
 * Sets up the application process: on the main process it lazily builds the Dagger application
 * component, injects this object's fields, hands the analytics tracker to a shared holder, starts
 * Koin and runs the library initializers. Around that work it records the start and end of
 * Application.onCreate in Sentry's app start metrics. The companion gives code without an injector
 * the running instance and its component. Because instance is assigned only on the main process,
 * reading it in any other process throws UninitializedPropertyAccessException.
 */
package com.miralio.android.pa

import android.app.Application
import android.os.SystemClock
import components.ComponentOwner
import com.miralio.android.pa.di.component.ApplicationComponent
import com.miralio.android.pa.di.component.DaggerApplicationComponent
import com.miralio.android.pa.di.component.ProfileComponent
import com.miralio.android.pa.utils.initializers.LibraryInitializerGroup
import dagger.android.AndroidInjector
import dagger.android.HasAndroidInjector
import dagger.android.DispatchingAndroidInjector
import io.sentry.android.core.performance.AppStartMetrics
import javax.inject.Inject
import app.marker.DaggerProvider
import com.miralio.commons.analytics.api.AppAnalytics
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import com.miralio.android.pa.utils.isMainProcess
import com.miralio.commons.config.app.api.AppConfig
import com.miralio.android.pa.di.feature.terminal.DaggerTerminalProfileComponentImpl
import com.miralio.features.terminal.tradingdynamic.DaggerTerminalProfileComponent
import com.miralio.features.terminal.tradingdynamic.DaggerTerminalProfileComponentProvider
import unnamed.Analytics

class TraderApp : Application(), HasAndroidInjector, ComponentOwner, DaggerProvider,
    DaggerTerminalProfileComponentProvider {

    override fun androidInjector(): AndroidInjector<Any> = androidInjector

    override fun provideDaggerTerminalProfileComponent(): DaggerTerminalProfileComponent =
        DaggerTerminalProfileComponentImpl()

    /**
     * The component is built on the first read of value, whether from onCreate or through the
     * companion or a receiver. That same object is reused on every later read.
     */
    internal val bootstrapper =
        lazy {
            DaggerApplicationComponent
                .builder()
                .app(this)
                .build()
        }

    /**
     * These fields are filled by the inject call in onCreate, and reading any of them before that
     * call throws.
     */
    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    @Inject
    lateinit var analyticsTracker: AppAnalytics

    @Inject
    lateinit var libraryInitializerGroup: LibraryInitializerGroup

    @Inject
    lateinit var appConfig: AppConfig

    override fun onCreate() {
        // Marks the start of Application.onCreate in the app start metrics
        val createUptime = SystemClock.uptimeMillis()
        val startMetrics = AppStartMetrics.getInstance()
        val onCreateSpan = startMetrics.applicationOnCreateTimeSpan
        // A zero start marks the span as not started, so a start recorded earlier is kept and the
        // lifecycle callbacks are registered at most once here.
        if (onCreateSpan.startUptimeMs == 0L) {
            onCreateSpan.setStartedAt(createUptime)
            startMetrics.registerLifecycleCallbacks(this)
        }
        super.onCreate()
        // Other processes skip injection, Koin and initializers, but they still record the timing
        // span.
        if (isMainProcess()) {
            instance = this

            // Injection must run before the next lines, which read the lateinit analyticsTracker
            // and libraryInitializerGroup.
            bootstrapper.value.inject(this)
            Analytics.appAnalytics = analyticsTracker

            startKoin { androidContext(this@TraderApp) }

            libraryInitializerGroup.initialize()
        }
        // Marks the end of Application.onCreate in the app start metrics
        val postCreateUptime = SystemClock.uptimeMillis()
        val postCreateSpan = AppStartMetrics.getInstance().applicationOnCreateTimeSpan
        // The description and end time are set only if nothing has already stopped the span.
        if (postCreateSpan.hasNotStopped()) {
            postCreateSpan.description = TraderApp::class.java.name + ".onCreate"
            postCreateSpan.setStoppedAt(postCreateUptime)
        }
    }

    companion object {

        internal lateinit var instance: TraderApp

        internal val applicationComponent: ApplicationComponent
            get() = instance.bootstrapper.value

        /**
         * Starts as null, and nothing in this class assigns it.
         */
        internal var profileComponent: ProfileComponent? = null
    }
}
