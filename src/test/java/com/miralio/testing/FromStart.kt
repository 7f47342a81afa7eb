package com.miralio.testing

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.platform.app.InstrumentationRegistry
import com.miralio.android.pa.R
import com.miralio.android.pa.TraderApp
import com.miralio.features.passcode.impl.presentation.views.PasscodeActivity
import com.miralio.features.ralsarex.impl.RalsaRexActivity
import com.miralio.features.terminal.impl.presentation.terminal.PopupTerminalActivity
import com.miralio.standin.AccountsApi
import com.miralio.standin.ApiStandIn
import com.miralio.standin.ContentApi
import com.miralio.standin.TradingApi
import io.reactivex.schedulers.Schedulers
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.rules.ExternalResource
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The broker's API for one test: its stand-in (stubs/server) on this machine, the app's own stored mobile API host
 * pointed at it, and the JVM's trust store holding its certificate; afterwards the stand-in stops, the trust settings
 * are restored, the user's session ends (the terminal's sockets close) and the app's scheduled Rx work is dropped.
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
        // the session ends with its test, and with it the terminal's sockets, which would reconnect for good
        TraderApp.applicationComponent.loginManager().clearSession()
        shadowOf(Looper.getMainLooper()).idle()
        // the app's Rx work still scheduled (timers, intervals) ends with its test: the next starts a new app
        Schedulers.shutdown()
        Schedulers.start()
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
 * trades through the stand-in's trading server (TradingApi); with [demo] it is a demo account. With [launch] the
 * launcher is opened by that intent (a notification's tap, a link) instead of the home screen's. [beforeTheStart] puts in
 * what the broker holds of the account before the app starts.
 */
fun toTheMainScreen(server: ApiStandIn, mt5: Boolean = false, launch: Intent? = null, demo: Boolean = false,
                    beforeTheStart: () -> Unit = {}): FragmentActivity {
    server.addUser("trader@mail.example", "Secret-123", "GB")
    server.addAccount("trader@mail.example", "80001234", "Main", "standard", "USD", 2500.0, 200)
    if (mt5) TradingApi.of(server).onMt5("trader@mail.example", "80001234")
    if (demo) AccountsApi.of(server).demo("trader@mail.example", "80001234")
    beforeTheStart()
    TraderApp.applicationComponent.loginManager().migrate("trader@mail.example", server.refreshTokenFor("trader@mail.example"), "120734")
    val main = unlock(launchFromStart(launch))
    awaitUntil { main.window.decorView.viewWithText("# 80001234") != null }
    assertNotNull(main.window.decorView.viewWithText("# 80001234"))
    return main
}

/**
 * The passcode screen that [entry] starts, 120734 typed on its keys, and the main screen that [entry] starts with the
 * passcode's result (each screen checked as it opens).
 */
fun unlock(entry: Activity): FragmentActivity {
    val app = RuntimeEnvironment.getApplication()
    awaitUntil { shadowOf(app).peekNextStartedActivity() != null }
    val passcodeIntent = shadowOf(app).nextStartedActivity
    assertEquals(PasscodeActivity::class.java.name, passcodeIntent?.component?.className)
    val passcode = Robolectric.buildActivity(PasscodeActivity::class.java, passcodeIntent).setup().get()
    "120734".forEach { digit -> tapWhenShown { passcode.window.decorView.viewWithText(digit.toString()) } }
    awaitUntil { passcode.isFinishing }
    assertEquals(Activity.RESULT_OK, shadowOf(passcode).resultCode)
    shadowOf(entry).receiveResult(passcodeIntent, shadowOf(passcode).resultCode, shadowOf(passcode).resultIntent)
    awaitUntil { shadowOf(app).peekNextStartedActivity() != null }
    val mainIntent = shadowOf(app).nextStartedActivity
    assertEquals(RalsaRexActivity::class.java.name, mainIntent?.component?.className)
    return Robolectric.buildActivity(RalsaRexActivity::class.java, mainIntent).setup().get()
}

/**
 * The stand-in tells that the user with [email] is a premier member: Premier Preferred this quarter (12,000 USD deposited,
 * 1,200,000 USD traded), Elite next, out of the programme's three tiers.
 */
fun premierPreferred(server: ApiStandIn, email: String) {
    val tier = { name: String, deposit: Double, remaining: Double -> mapOf("name" to name,
        "deposit" to mapOf("min_threshold_usd" to deposit, "remaining_usd" to remaining, "progress_ratio" to 1 - remaining / deposit),
        "tv" to mapOf("min_threshold_usd" to deposit * 100, "remaining_usd" to remaining * 100, "progress_ratio" to 1 - remaining / deposit)) }
    ContentApi.of(server).setPremierProgress(email, mapOf("deposit_usd" to 12000.0, "tv_usd" to 1200000.0, "country" to "GB",
        "current_quarter" to mapOf("current_status" to "Premier Preferred", "start_date" to "2026-10-01", "end_date" to "2026-12-31"),
        "next_quarter" to mapOf("actual_status" to "Premier Preferred", "next_status" to "Premier Elite",
            "start_date" to "2027-01-01", "end_date" to "2027-03-31"),
        "statuses" to listOf(tier("Premier Preferred", 10000.0, 0.0), tier("Premier Elite", 50000.0, 38000.0),
            tier("Premier Signature", 250000.0, 238000.0)),
        "qualification_type" to "first_time", "is_disabled" to false))
}

/**
 * From the start to the popup terminal of EURUSD for the MT5 account of [toTheMainScreen] (without [mt5], its MT4
 * account, whose terminal reads the prices over the broker API host): the trading server offers EURUSD at
 * 1.10000 / 1.10020, the main screen's Trade tab shows it in the default watch list at that price, and tapping its item
 * opens the terminal (its Terminal, Info and Contract tabs). [beforeTheStart] puts in what the trading server and the
 * broker hold before the app starts (they have the price and the account then).
 */
internal fun toTheTerminal(server: ApiStandIn, mt5: Boolean = true, beforeTheStart: () -> Unit = {}): PopupTerminalActivity {
    offerEurUsd(server)
    val main = toTheMainScreen(server, mt5 = mt5, beforeTheStart = beforeTheStart)

    // the watch list's item (the Trade tab lists a held position's row with the instrument too)
    main.tapTab("Trade")
    val row = { (main.window.decorView.findViewById<View>(R.id.watchListFragment)?.viewWithText("EURUSD")?.parent as View?) }
    awaitUntil { row()?.isShown == true && row()?.viewWithText("1.10000")?.isShown == true }
    val item = row()!!
    assertTrue(item.viewWithText("1.10000")?.isShown == true)

    val terminalIntent = main.starting { item.findViewById<View>(R.id.containerLayout).tap() }
    assertEquals(PopupTerminalActivity::class.java.name, terminalIntent.component!!.className)
    val terminal = Robolectric.buildActivity(PopupTerminalActivity::class.java, terminalIntent).setup().get()
    assertTrue(terminal.window.decorView.viewWithText("Terminal")?.isShown == true)
    return terminal
}

/** The stand-in's trading server offers EURUSD (5 digits, lots of 100,000 EUR) at 1.10000 / 1.10020. */
fun offerEurUsd(server: ApiStandIn) = offerForex(server, "EUR", "USD", "Euro vs US Dollar", 1.10000, 1.10020)

/**
 * The broker offers the forex pair (five digits, lots of 100,000), in its [category] if one is given, and the trading
 * server prices it at the bid and ask.
 */
fun offerForex(server: ApiStandIn, base: String, quote: String, description: String, bid: Double, ask: Double,
               category: String? = null) {
    server.addInstrument(mapOf("symbol" to base + quote, "symbol_group" to "Forex", "base_currency" to base,
        "quote_currency" to quote, "description" to description, "exec_mode" to 2, "digits" to 5,
        "contract_size" to 100000.0, "calc_mode" to 0, "trade_mode" to 4, "volume_min" to 0.01, "volume_max" to 100.0,
        "volume_step" to 0.01, "tick_size" to 0.00001, "tick_value" to 1.0) + listOfNotNull(category?.let { "category" to it }))
    TradingApi.of(server).addQuote(base + quote, bid, ask)
}

/** From the main screen: the account card's details button, then the details' Settings tab. */
fun toTheAccountSettings(main: FragmentActivity): FragmentActivity {
    (main.window.decorView.viewWithText(main.getString(R.string.account_operation_buttons_details))!!.parent as View).tap()
    awaitUntil { main.window.decorView.viewWithText(main.getString(R.string.account_details_settings)) != null }
    (main.window.decorView.viewWithText(main.getString(R.string.account_details_settings))!!.parent as View).tap()
    awaitUntil { main.findViewById<View>(R.id.accountNameContainer)?.isShown == true }
    return main
}

/**
 * Lets the main looper and the app's background work run, up to 60 seconds of its clock (30 of the machine's, for a
 * loaded one), until [condition] holds.
 */
fun awaitUntil(condition: () -> Boolean) {
    for (second in 0 until 60) {
        if (condition()) return
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        Thread.sleep(500)
    }
}

/**
 * Taps this view as a finger does, once it shows (a finger waits for the screen to lay it out): it must be shown and
 * have a width and a height, or a finger could not take it.
 */
fun View.tap() {
    awaitUntil { isShown && width > 0 && height > 0 }
    assertTrue("$this is not shown or has no size (${width}x$height)", isShown && width > 0 && height > 0)
    performClick()
}

/**
 * Scrolls this list down, as a finger does, until [view] finds a view that shows there, and gives it. At the list's end
 * it goes back to the top and looks down again, as a row still loading may show it later, above or below (none if it
 * never does).
 */
fun RecyclerView.scrollUntilShown(view: () -> View?): View? {
    awaitUntil { (view()?.isShown == true).also { if (!it) if (canScrollVertically(1)) scrollBy(0, height / 2) else scrollToPosition(0) } }
    return view()?.takeIf { it.isShown }
}

/** Taps the view that [view] finds, once the app has put it on the screen (a finger waits to see it). */
fun tapWhenShown(view: () -> View?) {
    awaitUntil { view() != null }
    view()!!.tap()
}

/** The view with [id] in a dialog that the screen (or one of its fragments) shows. */
fun FragmentActivity.dialogView(id: Int): View? {
    fun dialogs(manager: FragmentManager): List<DialogFragment> =
        manager.fragments.flatMap { listOfNotNull(it as? DialogFragment) + dialogs(it.childFragmentManager) }
    return dialogs(supportFragmentManager).firstNotNullOfOrNull { it.dialog?.takeIf { d -> d.isShowing }?.findViewById<View>(id) }
}

/** Lets [tap] act on this screen and gives the intent of the activity that it starts. */
fun Activity.starting(tap: () -> Unit): Intent {
    while (shadowOf(this).nextStartedActivity != null) { }
    tap()
    awaitUntil { shadowOf(this).peekNextStartedActivity() != null }
    return shadowOf(this).nextStartedActivity
}

/**
 * Ends this screen as the device does when it recreates it or the user leaves the app (paused, stopped, destroyed), so
 * that it no longer takes the app's shared events (the tabs' selection goes to one screen only) from the next one.
 */
fun Activity.end() {
    InstrumentationRegistry.getInstrumentation().run { callActivityOnPause(this@end); callActivityOnStop(this@end); callActivityOnDestroy(this@end) }
    shadowOf(Looper.getMainLooper()).idle()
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
    (window.decorView.viewWithText(title)!!.parent.parent as View).tap()
}
