/*
 * Runs a demo tutorial: startTutorial resumes an earlier run, requests a tutorial account or shows
 * a start dialog, and setupJalnoLio creates the demo account, opens the trade tab, schedules a
 * reminder push and starts three listeners. All background work is a child of one supervised
 * scope, so stopTutorial and disableJalnoLio cancel it together. The started flag written at the
 * end of setup lets a later startTutorial resume setup when the refresh switch is off.
 */
package app.jalnolio

import analytics4.EventSink
import android.os.Bundle
import com.miralio.android.pa.R
import app.flow13.CoroutineDispatchers
import account.create.CreateAccountErrorHandler
import extensions.withTime
import java.util.Calendar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import lifecycleutils.runWhenResumed
import navigation.FlowRouter
import app.screens.TradingScreens
import app.chart2.OrdersTabHolder
import app.common.events.ProfileManager
import app.tooltip.TooltipManager
import trade.TradeScreen
import app.demo.tutorial.JalnoLioGate
import tutorialevents.EventLoginTutorialStarted
import tutorialmode.DemoTutorialMode
import app.tabs5.ConnectionSettings
import app.tabs5.InstrumentTabHolder
import app.tabs5.TabHolder
import app.tabs5.TutorialAccountLoader
import app.tabs5.TutorialAccountSetup
import app.tabs5.TutorialConnection
import app.tabs5.TutorialProfile
import app.tabs5.TutorialStarter
import app.ui.order.AppUtils

class JalnoLioController
internal constructor(
    private val config: JalnoLioGate,
    private val createDemoAccountUseCase: TutorialAccountSetup,
    private val listenOrderOpenUseCase: TutorialConnection,
    private val getLastClosedOrderByTpSlUseCase: TutorialAccountLoader,
    private val listenRealDepositActionUseCase: TutorialProfile,
    private val listenDemoAccountSelectedUseCase: ConnectionSettings,
    private val selectTradeTabUseCase: InstrumentTabHolder,
    private val selectPortfolioTabUseCase: OrdersTabHolder,
    private val selectAccountsTabUseCase: TabHolder,
    private val pushScheduler: TutorialStarter,
    private val tutorialTooltipsHolder: TooltipManager,
    private val tutorialOverlay: TradingScreens,
    private val appAnalytics: EventSink,
    private val coroutineDispatchers: CoroutineDispatchers,
    private val profileManager: ProfileManager,
    private val router: FlowRouter,
) {
    private val scope = CoroutineScope(
        SupervisorJob() +
            CreateAccountErrorHandler(AppUtils.createTag(this))
    )

    // Set once a start has begun, so repeat calls to startTutorial return early until stopTutorial
    // clears it.
    private var tutorialShown = false
    private var reminderScheduled = false
    private var tutorialActive = false

    // Cancels only the scope's children, not the scope itself, so new coroutines can still be
    // launched on it afterwards.
    fun stopTutorial() {
        reminderScheduled = false
        tutorialShown = false
        scope.coroutineContext.cancelChildren()
    }

    suspend fun startTutorial(requestTutorialAccount: Boolean) {
        // With the refresh switch off, setup runs again only for a tutorial already marked started
        // in Normal mode, and this path never sets tutorialShown.
        if (!config.refreshJalnoLioEnabled()) {
            if (
                config.storage.getBoolean(KEY_TUTORIAL_STARTED, false) &&
                config.getJalnoLioMode() == DemoTutorialMode.Normal
            ) {
                scope.launch { setupJalnoLio() }
            }
            return
        }

        if (tutorialShown) return

        stopTutorial()
        tutorialShown = true

        if (requestTutorialAccount) {
            // Account creation runs in the scope, so stopTutorial can cancel it, and it is skipped
            // while tutorialActive is true.
            scope.launch {
                if (!tutorialActive) {
                    createDemoAccountUseCase()
                }
            }
        } else {
            // The start dialog is shown only once the host screen is resumed
            val fragmentManager = router.fragmentManager
            // If either the fragment manager or the lifecycle is missing, no dialog is shown, yet
            // tutorialShown stays true.
            if (fragmentManager != null) {
                val showStartDialog = { JalnoLioStartDialog().show(fragmentManager, null) }
                val lifecycle = router.lifecycle
                if (lifecycle != null) {
                    lifecycle.runWhenResumed { router.execute(showStartDialog) }
                }
            }
        }
    }

    suspend fun setupJalnoLio() {
        tutorialOverlay.state.isInstrumentsScreenShowed = true
        // withContext suspends until the account is created, so the tab reset and selection below
        // happen only after it.
        withContext(createDemoAccountUseCase.dispatchers.io()) {
            createDemoAccountUseCase.createAccount()
        }

        selectTradeTabUseCase.navigator.resetStack()
        selectTradeTabUseCase.tabs.selectedTab.value = TradeScreen::class.java

        if (config.getJalnoLioMode() == DemoTutorialMode.Normal) {
            reminderScheduled = true
            val notifications = pushScheduler.notifications
            val context = pushScheduler.contextProvider.get()
            if (context != null) {
                val bundle = Bundle()
                bundle.putBoolean("local", true)
                bundle.putString("title", context.getString(R.string.demo_tutorial_push_title))
                bundle.putString("body", context.getString(R.string.demo_tutorial_push_text))
                bundle.putString("action", "start_demo_tutorial")
                bundle.putString("push_id", "tutorial_reminder")
                // A reminder already scheduled under the same id is cancelled first, so a repeat
                // setup does not stack reminders under this id.
                if (notifications.isScheduled(REMINDER_NOTIFICATION_ID, bundle)) {
                    pushScheduler.notifications.cancel(REMINDER_NOTIFICATION_ID, null)
                }

                val registrationTime = Calendar.getInstance()
                // A stored value of 0 means the registration date is unknown
                val registrationDate = pushScheduler.userRepository.cache.current()
                    ?.let { it.preferences.getLong("registration_date", 0L) }
                    ?.takeIf { it != 0L }
                // Without a known registration date no reminder is scheduled, though any earlier
                // one has already been cancelled above.
                if (registrationDate != null) {
                    registrationTime.timeInMillis = registrationDate
                    val now = Calendar.getInstance()
                    // Remind at the time of day of registration, moved to tomorrow if already past
                    val reminderTime = (now.clone() as Calendar).withTime(
                        registrationTime.get(Calendar.HOUR_OF_DAY),
                        registrationTime.get(Calendar.MINUTE),
                    )
                    if (now > reminderTime) {
                        reminderTime.add(Calendar.DAY_OF_MONTH, 1)
                    }
                    notifications.schedule(REMINDER_NOTIFICATION_ID, reminderTime.timeInMillis, bundle)
                }
            }
        }

        scope.launch { listenOrderOpenUseCase() }
        scope.launch { listenRealDepositActionUseCase() }
        scope.launch { listenDemoAccountSelectedUseCase() }

        appAnalytics.send(EventLoginTutorialStarted)
        // Written last, so the started flag is set only once setup gets this far, and
        // startTutorial reads it to resume setup.
        config.storage.putBoolean(KEY_TUTORIAL_STARTED, true)
    }

    private companion object {
        const val KEY_TUTORIAL_STARTED = "demo_tutorial_started"
        const val REMINDER_NOTIFICATION_ID = 10001
    }

    fun disableJalnoLio() {
        stopTutorial()

        // The reminder is cancelled only in Normal mode, the same mode in which setupJalnoLio
        // schedules it.
        if (config.getJalnoLioMode() == DemoTutorialMode.Normal) {
            pushScheduler.notifications.cancel(REMINDER_NOTIFICATION_ID, null)
        }

        tutorialTooltipsHolder.hideNonPermanent()
        // This writes a separate enabled key, and the started flag read by startTutorial is left
        // as it is.
        config.storage.putBoolean("demo_tutorial_enabled", false)
    }
}
