/*
 * Keeps in-app messaging alive while at least one DaggerProfileActivity or DaggerTerminalActivity
 * exists, and counts how many are alive. When the first one is created, it subscribes margin-call
 * notifications on that activity and starts collecting price-alert messages. Those messages are
 * shown through MessagesOverlay on the main dispatcher. When the last one is destroyed, the
 * collector is cancelled. For example, profile activity created (0→1, collector starts), terminal
 * activity created (1→2, nothing), then both destroyed (2→1→0, collector cancelled).
 */
package com.miralio.android.pa.service

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.activity.ComponentActivity
import com.miralio.android.pa.TraderApp
import com.miralio.commons.coroutines.api.CoroutineDispatchers
import com.miralio.commons.logger.Logger
import com.miralio.core.presentation.di.DaggerProfileActivity
import com.miralio.core.presentation.messages.MessagesOverlay
import com.miralio.features.pricealert.impl.presentation.flow.activities.PriceAlertsActivity
import com.miralio.features.terminal.tradingdynamic.DaggerTerminalActivity
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MessagesActivityLifecycleListener @Inject constructor(
    private val dispatchers: CoroutineDispatchers,
    private val messagesOverlay: MessagesOverlay
) : Application.ActivityLifecycleCallbacks {

    private val logger = Logger.get(this)
    /**
     * SupervisorJob keeps one failing child from cancelling the scope, and the logger's handler
     * records the failure. Children run on the IO dispatcher.
     */
    private val scope = CoroutineScope(SupervisorJob() + dispatchers.io + logger.createExceptionHandler())
    /**
     * Counts live activities that pass isDaggerActivity(). Only those activities increment or
     * decrement it.
     */
    private var activeActivityCount = 0

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        if (!activity.isDaggerActivity()) return

        if (activeActivityCount == 0) {
            // Only the activity that takes the count from zero reaches this branch. If that
            // activity is PriceAlertsActivity, no margin-call subscription is made until the count
            // returns to zero.
            if (activity !is PriceAlertsActivity) {
                activity.subscribeMarginCallNotification()
            }
            launchPriceAlertCollector()
        }
        activeActivityCount++
    }

    private fun Activity.isDaggerActivity() = this is DaggerProfileActivity || this is DaggerTerminalActivity

    override fun onActivityStarted(activity: Activity) { /* no-op */ }

    override fun onActivityResumed(activity: Activity) { /* no-op */ }

    override fun onActivityPaused(activity: Activity) { /* no-op */ }

    override fun onActivityStopped(activity: Activity) { /* no-op */ }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) { /* no-op */ }

    override fun onActivityDestroyed(activity: Activity) {
        if (!activity.isDaggerActivity()) return

        activeActivityCount--
        if (activeActivityCount == 0) {
            // cancelChildren stops the collector but leaves the scope's job active. This lets a
            // later first activity launch a new collector in the same scope.
            scope.coroutineContext.cancelChildren()
        }
    }

    private fun Activity.subscribeMarginCallNotification() {
        // Does nothing when profileComponent is null.
        TraderApp.profileComponent?.marginCallNotification()?.subscribe(this as ComponentActivity)
    }

    private fun launchPriceAlertCollector() {
        // Without a profile component, no collector is started. None is retried until the count
        // drops to zero and rises again.
        val component = TraderApp.profileComponent ?: return
        scope.launch {
            // collectLatest cancels the display of a message that is still running when a newer
            // one arrives, so only the latest message finishes showing.
            component.priceAlertMessageProvider().listen().collectLatest { message ->
                withContext(dispatchers.main) {
                    messagesOverlay.show(message)
                }
            }
        }
    }
}
