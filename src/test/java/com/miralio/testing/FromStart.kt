package com.miralio.testing

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.miralio.android.pa.TraderApp
import com.miralio.features.passcode.impl.presentation.views.PasscodeActivity
import com.miralio.features.ralsarex.impl.RalsaRexActivity
import com.miralio.standin.ApiStandIn
import com.miralio.standin.TradingApi
import java.time.Duration
import org.junit.rules.ExternalResource
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The broker's API for one test: its stand-in (stubs/server) on this machine, the app's own stored mobile API host
 * pointed at it, and the JVM's trust store holding its certificate; afterwards the stand-in stops and the trust
 * settings are restored.
 */
class StandInRule : ExternalResource() {

    lateinit var server: ApiStandIn
    private val trustSettings = listOf("javax.net.ssl.trustStore", "javax.net.ssl.trustStorePassword", "javax.net.ssl.trustStoreType")
    private val savedTrust = mutableMapOf<String, String?>()

    override fun before() {
        server = ApiStandIn.start(0)
        trustSettings.forEach { savedTrust[it] = System.getProperty(it) }
        System.setProperty("javax.net.ssl.trustStore", server.trustStore())
        System.setProperty("javax.net.ssl.trustStorePassword", server.trustStorePassword())
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12")
        TraderApp.applicationComponent.appConfig().setMobileApiUrl(server.host())
    }

    override fun after() {
        server.close()
        savedTrust.forEach { (key, value) -> if (value == null) System.clearProperty(key) else System.setProperty(key, value) }
    }
}

/**
 * Opens the manifest's launcher activity as the device's launcher does (or the activity that [launch] names, as a
 * notification's tap or a link does), the user having allowed notifications.
 */
fun launchFromStart(launch: Intent? = null): Activity {
    val app = RuntimeEnvironment.getApplication()
    shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
    val intent = launch ?: app.packageManager.getLaunchIntentForPackage(app.packageName)!!
    @Suppress("UNCHECKED_CAST")
    return Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()
}

/**
 * From the start to the main screen as a user who signed in before: the stand-in knows the user (living in GB) with one
 * trading account, 80001234 "Main" (standard, 2,500 USD, 1:200), and the app keeps the user's refresh token under the
 * passcode 120734. The launcher asks for the passcode, it is typed on the keypad, and the main screen opens from the
 * intent that the launcher started, showing the account. With [mt5] the account is on the MT5 platform, whose terminal
 * trades through the stand-in's trading server (TradingApi). With [launch] the launcher is opened by that intent (a
 * notification's tap, a link) instead of the home screen's.
 */
fun toTheMainScreen(server: ApiStandIn, mt5: Boolean = false, launch: Intent? = null): FragmentActivity {
    server.addUser("trader@mail.example", "Secret-123", "GB")
    server.addAccount("trader@mail.example", "80001234", "Main", "standard", "USD", 2500.0, 200)
    if (mt5) TradingApi.of(server).onMt5("trader@mail.example", "80001234")
    TraderApp.applicationComponent.loginManager().migrate("trader@mail.example", server.refreshTokenFor("trader@mail.example"), "120734")
    val app = RuntimeEnvironment.getApplication()
    val entry = launchFromStart(launch)
    awaitUntil { shadowOf(app).peekNextStartedActivity() != null }
    val passcodeIntent = shadowOf(app).nextStartedActivity
    val passcode = Robolectric.buildActivity(PasscodeActivity::class.java, passcodeIntent).setup().get()
    "120734".forEach { digit -> passcode.window.decorView.viewWithText(digit.toString())!!.performClick() }
    awaitUntil { passcode.isFinishing }
    shadowOf(entry).receiveResult(passcodeIntent, shadowOf(passcode).resultCode, shadowOf(passcode).resultIntent)
    awaitUntil { shadowOf(app).peekNextStartedActivity() != null }
    val main = Robolectric.buildActivity(RalsaRexActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
    awaitUntil { main.window.decorView.viewWithText("# 80001234") != null }
    return main
}

/** Lets the main looper and the app's background work run, up to 30 seconds, until [condition] holds. */
fun awaitUntil(condition: () -> Boolean) {
    for (second in 0 until 30) {
        if (condition()) return
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        Thread.sleep(200)
    }
}

/** The view under this one (or this one) that shows exactly [label]: a key of a keypad, a tab's title, an account's number. */
fun View.viewWithText(label: String): View? = when {
    this is TextView && text.toString() == label -> this
    this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).viewWithText(label) }
    else -> null
}

/** The fragment of [type] that this manager or one of its fragments' child managers holds. */
fun <T : Fragment> FragmentManager.find(type: Class<T>): T? =
    fragments.firstNotNullOfOrNull { type.cast(it.takeIf(type::isInstance)) ?: it.childFragmentManager.find(type) }

/** Taps the main screen's bottom-bar tab titled [title]: its cell (around the title's column) takes the tap. */
fun Activity.tapTab(title: String) {
    (window.decorView.viewWithText(title)!!.parent.parent as View).performClick()
}
