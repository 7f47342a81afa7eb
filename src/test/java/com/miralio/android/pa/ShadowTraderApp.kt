package com.miralio.android.pa

import androidx.core.app.JobIntentService
import com.miralio.storage.AppDatabase
import com.miralio.testing.DeviceKeyStore
import com.squareup.picasso.Picasso
import org.koin.core.context.stopKoin
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.ShadowApplication
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.reflector.Direct
import org.robolectric.util.reflector.ForType
import org.robolectric.util.reflector.Reflector.reflector

/**
 * Robolectric makes a new TraderApp for every test, in one JVM, while Koin's global context lives as long as the JVM:
 * TraderApp's start first drops what the test before left in the process-wide holders that TraderApp.onCreate fills
 * once per process on a device (Koin's global context, Picasso's singleton, JobIntentService's work enqueuers, which
 * keep the first app's JobScheduler, and Room's AppDatabase, which the screens that earlier tests left open keep
 * listening to), puts in the device's key store that the
 * JVM lacks, then runs TraderApp.onCreate as written.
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
        ReflectionHelpers.getStaticField<HashMap<*, *>>(JobIntentService::class.java, "sClassWorkEnqueuer").clear()
        ReflectionHelpers.setStaticField(AppDatabase::class.java, "INSTANCE", null)
        DeviceKeyStore.install()
        reflector(TraderAppReflector::class.java, app).onCreate()
    }
}

@ForType(TraderApp::class)
interface TraderAppReflector {

    @Direct
    fun onCreate()
}
