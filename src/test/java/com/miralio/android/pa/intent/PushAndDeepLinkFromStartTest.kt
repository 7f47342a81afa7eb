package com.miralio.android.pa.intent

import android.app.NotificationManager
import android.app.job.JobScheduler
import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import com.google.firebase.messaging.RemoteMessage
import com.miralio.android.pa.R
import com.miralio.android.pa.TraderApp
import com.miralio.android.pa.receiver.base.NotificationsIntentService
import com.miralio.commons.mfp.impl.consumers.EventConsumer
import com.miralio.commons.mfp.impl.view.MfpHostView
import com.miralio.commons.push.service.impl.FcmMessagingService
import com.miralio.feature.notificationcenter.presentation.flow.NotificationCenterActivity
import com.miralio.feature.notificationcenter.presentation.flow.NotificationCenterFragmentFlow
import com.miralio.features.entry.impl.presentation.EntryActivity
import com.miralio.features.paymentmethodpicker.impl.presentation.payments.mfp.flow.PaymentWebActivity
import com.miralio.features.tabs.profile.impl.resentation.main.view.TabProfileFragment
import com.miralio.features.welnelia.verificator.impl.presentation.views.VerificatorActivity
import com.miralio.features.welnelia.verificator.impl.presentation.views.VerificatorFragment
import com.miralio.premier.impl.presentation.flow.PremierDetailsActivity
import com.miralio.standin.NotificationsApi
import com.miralio.testing.find
import com.miralio.testing.premierPreferred
import com.miralio.testing.StandInRule
import com.miralio.testing.awaitUntil
import com.miralio.testing.end
import com.miralio.testing.unlock
import com.miralio.testing.toTheMainScreen
import com.miralio.testing.viewWithText
import java.security.KeyFactory
import java.security.Signature
import java.security.spec.X509EncodedKeySpec
import java.util.Base64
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
 * the screen the push names (the notification centre; the premier details, once the premier progress is loaded; the
 * confirmation page of an operation to verify). An OTP push, tapped while the app is open, opens its confirmation page
 * at once, where the user's answer is signed with the key of the device that the app registered for pushes. A link miralio://pa/?action=... that the manifest routes to the launcher does what a push does.
 * The user signed in before and set a passcode; the broker's API is the stand-in on this machine (stubs/server).
 */
@RunWith(RobolectricTestRunner::class)
class PushAndDeepLinkFromStartTest {

    @get:Rule
    val api = StandInRule()

    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun aPushOpensTheNotificationCentreAfterThePasscode() {
        toTheMainScreen(api.server, launch = tapOnPush("push_id" to "news_digest", "title" to "Your notifications",
            "alert" to "Three new messages", "action" to "open_notification_center"))
        val opened = nextStartedActivity()
        assertEquals(NotificationCenterActivity::class.java.name, opened?.component?.className)
        val centre = Robolectric.buildActivity(NotificationCenterActivity::class.java, opened).setup().get()
        assertNotNull(centre.supportFragmentManager.find(NotificationCenterFragmentFlow::class.java))
    }

    @Test
    fun aPushWithASubtitleIsShownUnderItsOwnTitle() {
        // tapOnPush finds the notification by the push's title
        tapOnPush("push_id" to "news_digest", "title" to "Your notifications", "subtitle" to "This week",
            "alert" to "Three new messages", "action" to "open_notification_center")
    }

    @Test
    fun aPremierPushOpensThePremierDetailsAfterThePasscode() {
        premierPreferred(api.server, "trader@mail.example")
        toTheMainScreen(api.server, launch = tapOnPush("push_id" to "premier_status", "title" to "Premier",
            "alert" to "You are Premier Preferred", "action" to "premier"))
        val opened = nextStartedActivity()
        assertEquals(PremierDetailsActivity::class.java.name, opened?.component?.className)
        val details = Robolectric.buildActivity(PremierDetailsActivity::class.java, opened).setup().get()
        awaitUntil { details.window.decorView.viewWithText("12,000 USD") != null }
        assertEquals("Preferred", details.findViewById<TextView>(R.id.currentTierLevel).text.toString())
    }

    @Test
    fun aVerificatorPushOpensTheConfirmationPageAfterThePasscode() {
        toTheMainScreen(api.server, launch = tapOnPush("push_id" to "otp", "title" to "Confirm the withdrawal",
            "alert" to "Open the app to confirm it", "action" to "verificator", "operation_type" to "withdrawal",
            "operation_metadata" to "op-7", "verification_uid" to "verification-42", "x_geo_country" to "GB"))
        val opened = nextStartedActivity()
        assertEquals(VerificatorActivity::class.java.name, opened?.component?.className)
        theConfirmationPageStarts(Robolectric.buildActivity(VerificatorActivity::class.java, opened).setup().get())
    }

    @Test
    fun anOtpPushOverTheOpenAppIsConfirmedWithTheDevicesKey() {
        toTheMainScreen(api.server)
        Robolectric.buildService(FcmMessagingService::class.java).create().get().onNewToken("fcm-token-1")
        val devices = NotificationsApi.of(api.server)
        awaitUntil { devices.device("fcm-token-1") != null }
        assertNotNull(devices.device("fcm-token-1"))
        val tap = tapOnPush("title" to "Confirm the withdrawal", "message" to "Open the app to confirm it", "meta" to
            """{"project":"OTP","push_id":"otp","is_verification":true,"operation_type":"withdrawal","operation_metadata":"op-7",""" +
            """"verification_uid":"verification-42","x_geo_country":"GB"}""", opens = VerificatorActivity::class.java)
        val page = theConfirmationPageStarts(Robolectric.buildActivity(VerificatorActivity::class.java, tap).setup().get())

        // the widget: the user confirms; the app hands it the answer signed with the device's key, which the broker checks
        // with the public key the device registered
        (shadowOf(page).getJavascriptInterface("Android") as EventConsumer).onEvent("pushClick", """{"status":"confirmed"}""")
        awaitUntil { shadowOf(page).lastLoadedUrl.contains("setSignature") }
        assertTrue(shadowOf(page).lastLoadedUrl, shadowOf(page).lastLoadedUrl.contains("setSignature"))
        val signature = Regex(""""signature":"([^"]+)"""").find(shadowOf(page).lastLoadedUrl)!!.groupValues[1]
        val pem = String(Base64.getDecoder().decode(devices.device("fcm-token-1")!!.get("public_key").asString))
        val key = KeyFactory.getInstance("EC", "BC").generatePublic(X509EncodedKeySpec(Base64.getMimeDecoder()
            .decode(pem.removePrefix("-----BEGIN PUBLIC KEY-----").removeSuffix("-----END PUBLIC KEY-----"))))
        val verifier = Signature.getInstance("SHA256withECDSA", "BC").apply { initVerify(key) }
        verifier.update("""{"confirmed":true,"meta":"op-7"}""".toByteArray())
        assertTrue(verifier.verify(Base64.getDecoder().decode(signature)))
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

    @Test
    fun aPremierMembersAppSwitchesToThePremierIconWhichStillTakesTheLinks() {
        val first = toTheMainScreen(api.server) { premierPreferred(api.server, "trader@mail.example") }
        val premier = ComponentName(app, "com.miralio.features.entry.impl.presentation.PremierEntryActivity")
        val enabled = { component: ComponentName -> app.packageManager.getComponentEnabledSetting(component) }
        awaitUntil { enabled(premier) == PackageManager.COMPONENT_ENABLED_STATE_ENABLED }
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED, enabled(premier))
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED, enabled(ComponentName(app, EntryActivity::class.java)))
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("miralio://pa/?action=profile")).addCategory(Intent.CATEGORY_BROWSABLE)
        assertEquals(premier.className, app.packageManager.resolveActivity(link, 0)?.activityInfo?.name)

        // the next start, from the link that the alias takes: the passcode, then the profile tab
        first.end()
        TraderApp.applicationComponent.loginManager().clearSession()
        while (shadowOf(app).nextStartedActivity != null) { }
        val main = unlock(Robolectric.buildActivity(EntryActivity::class.java, link.setComponent(premier)).setup().get())
        val profileTab = { main.supportFragmentManager.find(TabProfileFragment::class.java)?.view?.isShown == true }
        awaitUntil(profileTab)
        assertTrue(profileTab())
    }

    @Test
    fun aDepositLinkOpensThePaymentPageOfTheRealAccount() {
        // the link waits for the user's real account, which the home card publishes once the accounts are refreshed
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("miralio://pa/?action=deposit")).setClassName(app, EntryActivity::class.java.name)
        toTheMainScreen(api.server, launch = link)
        val opened = nextStartedActivity()
        assertEquals(PaymentWebActivity::class.java.name, opened?.component?.className)
    }

    /**
     * FCM hands the app's messaging service a push with [data]; the service queues it, the queue's reader hands it to the
     * notification service's job, which (run as the system runs it) shows it (title, and the text: "alert" for the
     * general pushes, "message" for the OTP project's); the user taps it, which starts [opens] (by default the launcher)
     * with the push's click.
     */
    private fun tapOnPush(vararg data: Pair<String, String>, opens: Class<*> = EntryActivity::class.java): Intent {
        val push = data.toMap()
        shadowOf(app).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS)
        val delivery = Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.packageName)
        assertEquals(FcmMessagingService::class.java.name, app.packageManager.resolveService(delivery, 0)?.serviceInfo?.name)
        val fcm = Robolectric.buildService(FcmMessagingService::class.java, delivery).create().get()
        fcm.onMessageReceived(RemoteMessage(bundleOf(*data)))
        val queued = fcm.service.messages.value.single()
        push.forEach { (key, value) -> assertEquals(value, queued.getStringExtra(key)) }

        awaitUntil { fcm.service.messages.value.isEmpty() }
        assertEquals(emptyList<Intent>(), fcm.service.messages.value)
        val job = app.getSystemService(JobScheduler::class.java).getPendingJob(50)
        assertEquals(NotificationsIntentService::class.java.name, job?.service?.className)

        val notifications = Robolectric.buildService(NotificationsIntentService::class.java).create().get()
        NotificationsIntentService::class.java.getDeclaredMethod("onHandleWork", Intent::class.java)
            .apply { isAccessible = true }.invoke(notifications, queued)
        // beside the app's own, a debug build shows the HTTP inspector's notification of its calls
        val shown = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications
            .single { it.extras.getString("android.title") == push["title"] }
        assertEquals(push["alert"] ?: push["message"], shown.extras.getString("android.text"))

        shown.contentIntent.send()
        val tap = shadowOf(app).nextStartedActivity
        assertEquals(opens.name, tap.component!!.className)
        return tap
    }

    /**
     * The confirmation page that [screen] shows is the verificator widget: once the page starts loading (the web engine's
     * part, which Robolectric lacks), the app hands it the widget to start, with the push's operation.
     */
    private fun theConfirmationPageStarts(screen: VerificatorActivity): MfpHostView {
        val page = { screen.supportFragmentManager.find(VerificatorFragment::class.java)?.view?.findViewOfType(MfpHostView::class.java) }
        awaitUntil { page() != null }
        assertNotNull(page())
        val web = shadowOf(page()!!)
        web.webViewClient.onPageStarted(page(), web.lastLoadedUrl, null)
        assertTrue(web.lastLoadedUrl, web.lastLoadedUrl.contains("""{"id":"verificator","module":"push","operationType":"withdrawal",""" +
            """"operationMetadata":"op-7","verificationUid":"verification-42","country":"GB"}"""))
        return page()!!
    }

    /** The next activity that the app starts, after the main screen's own. */
    private fun nextStartedActivity(): Intent? {
        awaitUntil { shadowOf(app).peekNextStartedActivity() != null }
        return shadowOf(app).nextStartedActivity
    }

    private fun <T : View> View.findViewOfType(type: Class<T>): T? = when {
        type.isInstance(this) -> type.cast(this)
        this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).findViewOfType(type) }
        else -> null
    }
}
