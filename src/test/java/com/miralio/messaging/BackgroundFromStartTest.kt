package com.miralio.messaging

import android.app.Activity
import android.app.job.JobScheduler
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.hardware.Sensor
import android.hardware.SensorManager
import android.os.Message
import android.os.Messenger
import android.view.View
import android.widget.TextView
import com.miralio.android.pa.R
import com.miralio.android.pa.ShadowJobWork
import com.miralio.android.pa.service.NotificationManagerService
import com.miralio.android.uikit.widgets.topbar.TopBarView
import com.miralio.features.tabs.profile.impl.resentation.main.view.TabProfileFragment
import com.miralio.main.impl.presentation.view.ProfileSettingsActivity
import com.miralio.standin.NotificationsApi
import com.miralio.standin.PriceAlertsApi
import com.miralio.testing.StandInRule
import com.miralio.testing.awaitUntil
import com.miralio.testing.find
import com.miralio.testing.starting
import com.miralio.testing.tap
import com.miralio.testing.tapTab
import com.miralio.testing.toTheMainScreen
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry
import androidx.test.runner.lifecycle.Stage
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowSensor
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter

/**
 * What the app starts in the background: the start's request for a push token, which Google Play services (the
 * device's part) answers and the app hands on to the broker; and the process lifecycle, which stops the face-down flip
 * listener and the price alerts' subscription while the app is in the background and starts them again on its return.
 */
@RunWith(RobolectricTestRunner::class)
class BackgroundFromStartTest {

    @get:Rule
    val api = StandInRule()

    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun theStartsActivationRegistersTheDeviceWithTheBroker() {
        googlePlayServices()
        toTheMainScreen(api.server)
        var request: Intent? = null
        awaitUntil { request = shadowOf(app).broadcastIntents.firstOrNull { it.action == "com.google.iid.TOKEN_REQUEST" }; request != null }
        request!!.getParcelableExtra<Messenger>("google.messenger")!!.send(Message.obtain().apply {
            obj = Intent("com.google.android.c2dm.intent.REGISTRATION")
                .putExtra("registration_id", request!!.getStringExtra("kid") + ":fcm-token-7")
        })

        // the device registration's job, run as the system runs it
        val scheduler = app.getSystemService(JobScheduler::class.java)
        val job = { scheduler.allPendingJobs.firstOrNull { it.service.className == NotificationManagerService::class.java.name } }
        awaitUntil { job() != null }
        val service = Robolectric.buildService(NotificationManagerService::class.java).create().get()
        val handle = NotificationManagerService::class.java.getDeclaredMethod("onHandleWork", Intent::class.java)
        Shadow.extract<ShadowJobWork>(scheduler).work[job()!!.id]!!.forEach { handle.apply { isAccessible = true }.invoke(service, it) }
        assertNotNull(NotificationsApi.of(api.server).device("fcm-token-7"))
    }

    @Test
    fun inTheBackgroundAFlipHidesNothingAndThePriceAlertsUnsubscribe() {
        val sensors = app.getSystemService(SensorManager::class.java)
        val accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER)
        shadowOf(sensors).addSensor(accelerometer)
        val faceDown = {
            listOf(-9.8f, 9.8f).forEach { z -> shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                .setSensor(accelerometer).setValues(floatArrayOf(0f, 0f, z)).setTimestamp(System.nanoTime()).build()) }
        }
        val alerts = PriceAlertsApi.of(api.server)
        val main = toTheMainScreen(api.server, mt5 = true)
        awaitUntil { alerts.subscribed("trader@mail.example") }
        assertTrue(alerts.subscribed("trader@mail.example"))
        main.tapTab("Profile")
        awaitUntil { main.supportFragmentManager.find(TabProfileFragment::class.java)?.view?.isShown == true }
        val profile = main.supportFragmentManager.find(TabProfileFragment::class.java)!!.requireView()
        val settings = Robolectric.buildActivity(ProfileSettingsActivity::class.java,
            main.starting { profile.findViewById<TopBarView>(R.id.toolbarView).getActionView(0).tap() }).setup()
        settings.get().findViewById<View>(R.id.hideBalancesSwitch).tap()
        settings.pause().stop().destroy()
        main.tapTab("Home")
        val blurred = { main.findViewById<TextView>(R.id.amountView).paint.maskFilter != null }

        // the home button pauses and stops the app's resumed screens (the launcher's, the passcode's, the main screen)
        val controllers = ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED).map {
            ReflectionHelpers.callConstructor(ActivityController::class.java, ClassParameter.from(Activity::class.java, it),
                ClassParameter.from(Intent::class.java, it.intent)).pause().stop()
        }
        awaitUntil { !alerts.subscribed("trader@mail.example") }
        assertFalse(alerts.subscribed("trader@mail.example"))
        faceDown()
        awaitUntil { blurred() }
        assertFalse(blurred())

        controllers.single { it.get() == main }.restart().resume()
        awaitUntil { alerts.subscribed("trader@mail.example") }
        assertTrue(alerts.subscribed("trader@mail.example"))
        faceDown()
        awaitUntil { blurred() }
        assertTrue(blurred())
    }

    /** Google Play services as a device holds them: the instance id's registration, allowed to send. */
    private fun googlePlayServices() {
        val packages = shadowOf(app.packageManager)
        packages.installPackage(PackageInfo().apply {
            packageName = GMS
            applicationInfo = ApplicationInfo().apply { packageName = GMS }
            requestedPermissions = arrayOf("com.google.android.c2dm.permission.SEND")
            requestedPermissionsFlags = intArrayOf(PackageInfo.REQUESTED_PERMISSION_GRANTED)
        })
        val service = ComponentName(GMS, "$GMS.iid.Registration")
        packages.addServiceIfNotPresent(service)
        packages.addIntentFilterForService(service, IntentFilter("com.google.android.c2dm.intent.REGISTER"))
    }

    private companion object {
        const val GMS = "com.google.android.gms"
    }
}
