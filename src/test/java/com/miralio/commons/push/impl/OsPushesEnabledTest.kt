package com.miralio.commons.push.impl

import android.app.Application
import android.app.NotificationManager
import android.content.Context
import com.miralio.commons.push.impl.usecases.AreOsPushesEnabledUseCaseImpl_Factory
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The notification settings read whether the OS lets the app post pushes, through the use case as Dagger builds it. */
@RunWith(RobolectricTestRunner::class)
class OsPushesEnabledTest {

    @Test
    fun followsTheOsSettingForTheAppsNotifications() {
        val context: Application = RuntimeEnvironment.getApplication()
        val notifications = shadowOf(context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        val useCase = AreOsPushesEnabledUseCaseImpl_Factory.create { context }.get()

        notifications.setNotificationsEnabled(false)
        assertFalse(useCase.execute())

        notifications.setNotificationsEnabled(true)
        assertTrue(useCase.execute())
    }
}
