package com.miralio.android.pa.intent

import android.app.NotificationManager
import android.app.job.JobScheduler
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.google.firebase.messaging.RemoteMessage
import com.miralio.android.pa.receiver.base.NotificationsIntentService
import com.miralio.commons.push.service.impl.FcmMessagingService
import com.miralio.feature.notificationcenter.presentation.flow.NotificationCenterActivity
import com.miralio.feature.notificationcenter.presentation.flow.NotificationCenterFragmentFlow
import com.miralio.features.entry.impl.presentation.EntryActivity
import com.miralio.features.tabs.profile.impl.resentation.main.view.TabProfileFragment
import com.miralio.testing.find
import com.miralio.testing.StandInRule
import com.miralio.testing.awaitUntil
import com.miralio.testing.toTheMainScreen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The app opened from outside: a push message that FCM hands to the app's messaging service is queued, handed on to
 * the notification service and shown; its tap opens the launcher, and after the passcode login the main screen opens
 * the screen the push names. A link miralio://pa/?action=... that the manifest routes to the launcher does the same.
 * The user signed in before and set a passcode; the broker's API is the stand-in on this machine (stubs/server).
 */
@RunWith(RobolectricTestRunner::class)
class PushAndDeepLinkFromStartTest {

    @get:Rule
    val api = StandInRule()

    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun aPushOpensTheNotificationCentreAfterThePasscode() {
        shadowOf(app).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS)
        val delivery = Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.packageName)
        assertEquals(FcmMessagingService::class.java.name, app.packageManager.resolveService(delivery, 0)?.serviceInfo?.name)
        val fcm = Robolectric.buildService(FcmMessagingService::class.java, delivery).create().get()
        val data = Bundle().apply {
            putString("push_id", "news_digest")
            putString("title", "Your notifications")
            putString("alert", "Three new messages")
            putString("action", "open_notification_center")
        }
        fcm.onMessageReceived(RemoteMessage(data))
        val queued = fcm.service.messages.value.single()
        assertEquals("open_notification_center", queued.getStringExtra("action"))

        awaitUntil { fcm.service.messages.value.isEmpty() }
        assertEquals(emptyList<Intent>(), fcm.service.messages.value)
        val job = app.getSystemService(JobScheduler::class.java).getPendingJob(50)
        assertEquals(NotificationsIntentService::class.java.name, job?.service?.className)

        val notifications = Robolectric.buildService(NotificationsIntentService::class.java).create().get()
        NotificationsIntentService::class.java.getDeclaredMethod("onHandleWork", Intent::class.java)
            .apply { isAccessible = true }.invoke(notifications, queued)
        val shown = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals("Your notifications", shown.extras.getString("android.title"))
        assertEquals("Three new messages", shown.extras.getString("android.text"))

        shown.contentIntent.send()
        val tap = shadowOf(app).nextStartedActivity
        assertEquals(EntryActivity::class.java.name, tap.component!!.className)
        toTheMainScreen(api.server, launch = tap)
        awaitUntil { shadowOf(app).peekNextStartedActivity() != null }
        val opened = shadowOf(app).nextStartedActivity
        assertEquals(NotificationCenterActivity::class.java.name, opened?.component?.className)
        val centre = Robolectric.buildActivity(NotificationCenterActivity::class.java, opened).setup().get()
        assertNotNull(centre.supportFragmentManager.find(NotificationCenterFragmentFlow::class.java))
    }

    @Test
    fun aLinkOpensTheProfileTabAfterThePasscode() {
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("miralio://pa/?action=profile")).addCategory(Intent.CATEGORY_BROWSABLE)
        val target = app.packageManager.resolveActivity(link, 0)
        assertEquals(EntryActivity::class.java.name, target?.activityInfo?.name)

        val main = toTheMainScreen(api.server, launch = link.setClassName(app, target!!.activityInfo.name))
        val profileTab = { main.supportFragmentManager.find(TabProfileFragment::class.java)?.view?.isShown == true }
        awaitUntil(profileTab)
        assertTrue(profileTab())
    }
}
