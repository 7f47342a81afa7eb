package com.miralio.testing

import android.Manifest
import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.miralio.android.pa.TraderApp
import com.miralio.standin.ApiStandIn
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

/** Opens the manifest's launcher activity as the device's launcher does, the user having allowed notifications. */
fun launchFromStart(): Activity {
    val app = RuntimeEnvironment.getApplication()
    shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
    val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
    @Suppress("UNCHECKED_CAST")
    return Robolectric.buildActivity(Class.forName(launch.component!!.className) as Class<Activity>, launch).setup().get()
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
