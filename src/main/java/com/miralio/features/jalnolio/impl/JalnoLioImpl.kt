/*
 * Runs a one-time onboarding tutorial. show starts it either directly or through a welcome dialog,
 * and startTutorial prepares a demo account and opens the trade tab. In Normal mode it also marks
 * the flow active, mutes non-trading notifications and schedules pushes. Listener coroutines in
 * one shared scope then watch for a real deposit action, the first opened order and demo-account
 * selection, all reading the shared active flag. The first deposit action or order ends the flow
 * through cancel, which stops every listener and reverses the Normal-mode changes.
 */
package com.miralio.features.jalnolio.impl

import android.app.Dialog
import android.content.Context
import com.miralio.commons.analytics.api.AppAnalytics
import com.miralio.commons.logger.Logger
import com.miralio.features.jalnolio.api.JalnoLio
import com.miralio.features.jalnolio.api.presentation.overlay.JalnoLioOverlay
import com.miralio.features.jalnolio.impl.analytics.TutorialStartedProperty
import com.miralio.features.jalnolio.impl.domain.JalnoLioConfig
import com.miralio.features.jalnolio.impl.domain.models.JalnoLioMode
import com.miralio.features.jalnolio.impl.domain.usecases.CreateDemoAccountUseCase
import com.miralio.features.jalnolio.impl.domain.usecases.JalnoLioPushScheduler
import com.miralio.features.jalnolio.impl.domain.usecases.ListenOrderOpenUseCase
import com.miralio.features.jalnolio.impl.domain.usecases.ListenRealDepositActionUseCase
import com.miralio.features.jalnolio.impl.domain.usecases.ListenTutorialAccountSelectedUseCase
import com.miralio.features.jalnolio.impl.domain.usecases.SelectAccountsTabUseCase
import com.miralio.features.jalnolio.impl.domain.usecases.SelectTradeTabUseCase
import com.miralio.features.jalnolio.impl.domain.usecases.SubscribeToNonTradingNotificationsUseCase
import com.miralio.features.jalnolio.impl.domain.usecases.UnsubscribeFromNonTradingNotificationsUseCase
import com.miralio.features.jalnolio.impl.presentation.tooltips.TooltipsHolder
import com.miralio.features.jalnolio.impl.presentation.welcome.JalnoLioWelcomeDialog
import com.miralio.features.terminal.api.domain.usecases.SelectPortfolioTabUseCase
import com.miralio.terminal.connection.model.Order
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class JalnoLioImpl @Inject constructor(
    private val config: JalnoLioConfig,
    private val createDemoAccountUseCase: CreateDemoAccountUseCase,
    private val subscribeToNonTradingNotificationsUseCase: SubscribeToNonTradingNotificationsUseCase,
    private val unsubscribeFromNonTradeNotificationsUseCase: UnsubscribeFromNonTradingNotificationsUseCase,
    private val listenOrderOpenUseCase: ListenOrderOpenUseCase,
    private val listenRealDepositActionUseCase: ListenRealDepositActionUseCase,
    private val listenDemoAccountSelectedUseCase: ListenTutorialAccountSelectedUseCase,
    private val selectTradeTabUseCase: SelectTradeTabUseCase,
    private val selectPortfolioTabUseCase: SelectPortfolioTabUseCase,
    private val selectAccountsTabUseCase: SelectAccountsTabUseCase,
    private val pushScheduler: JalnoLioPushScheduler,
    private val tutorialTooltipsHolder: TooltipsHolder,
    private val tutorialOverlay: JalnoLioOverlay,
    private val appAnalytics: AppAnalytics,
) : JalnoLio {
    private val logger = Logger.get(this)
    /**
     * SupervisorJob keeps one failing listener from cancelling the others, and failures go to the
     * logger's handler. No dispatcher is given, so coroutines run on Dispatchers.Default, which is
     * why UI work switches to Main.
     */
    private val scope = CoroutineScope(SupervisorJob() + logger.createExceptionHandler())

    private var welcomeDialog: Dialog? = null
    /**
     * Blocks a second start: it is set before the tutorial begins and is cleared only through
     * setShown.
     */
    private var shown = false
    /**
     * Set only in Normal mode. It is cleared by cancel or by leaving the demo account, and
     * listeners check it before touching tooltips or tabs.
     */
    private var active = false

    override fun isActive(): Boolean = active

    override fun setShown(shown: Boolean) {
        this.shown = shown
    }

    override fun show(context: Context, skipWelcomePopup: Boolean) {
        if (config.isTutorialEnabled && !shown) {
            // Cancels listeners from an earlier run so that two sets of collectors never react to
            // the same events.
            scope.coroutineContext.cancelChildren()
            setShown(true)

            if (skipWelcomePopup) {
                scope.launch { startTutorial(context) }
            } else {
                showWelcome(context)
            }
        }
    }

    private fun showWelcome(context: Context) {
        // Dismisses any dialog still showing so that only one reference is held.
        welcomeDialog?.dismiss()
        // onDismiss clears the reference and starts the deposit and order listeners.
        welcomeDialog = JalnoLioWelcomeDialog.show(
            context = context,
            scope = scope,
            onProceed = { startTutorial(context) },
            onCancel = { cancel() },
            onDismiss = {
                welcomeDialog = null
                startListening()
            },
        )
    }

    private suspend fun startTutorial(context: Context) {
        tutorialOverlay.clear()
        createDemoAccountUseCase()
        selectTradeTabUseCase()

        // In other modes active stays false, so the account-selection listener drops every event
        // and order handling skips tab changes.
        if (config.tutorialMode == JalnoLioMode.Normal) {
            active = true
            unsubscribeFromNonTradeNotificationsUseCase()
            pushScheduler.schedule(context)
        }
        startListening()
        listenJalnoLioAccountSelection()
        appAnalytics.setUserProperty(TutorialStartedProperty)
        config.setTutorialStarted()
    }

    private fun startListening() {
        listenRealDepositAction()
        listenOrderOpen()
    }

    private fun listenJalnoLioAccountSelection() {
        scope.launch {
            // Disabling fires only on a change from enabled to disabled. For emissions false,
            // true, false, the first false does nothing, true enables the tooltips, and the last
            // false disables them and ends active.
            var wasEnabled = false
            // active is read per emission, so events after cancel or a disable are dropped.
            listenDemoAccountSelectedUseCase()
                .filter { active }
                .collectLatest { enabled ->
                    withContext(Dispatchers.Main) {
                        if (enabled) {
                            tutorialTooltipsHolder.enable()
                        } else if (wasEnabled) {
                            tutorialTooltipsHolder.disable()
                            active = false
                        }
                        wasEnabled = enabled
                    }
                }
        }
    }

    private fun listenRealDepositAction() {
        scope.launch {
            // Only the first emission matters; if the flow completes empty, firstOrNull gives null
            // and nothing happens.
            listenRealDepositActionUseCase().firstOrNull()?.let {
                withContext(Dispatchers.Main) {
                    cancel()
                }
            }
        }
    }

    private fun listenOrderOpen() {
        scope.launch {
            val order = listenOrderOpenUseCase().firstOrNull()

            order?.let {
                withContext(Dispatchers.Main) {
                    // Tabs and the overlay change only while active, but cancel runs either way,
                    // so any first order ends the tutorial. For example, a regular order with a
                    // stop loss opens the portfolio tab and notifies the orders overlay.
                    if (active) {
                        selectAccountsTabUseCase()
                        selectPortfolioTabUseCase(order)
                        if (order.isRegular && (order.isTakeProfitSet || order.isStopLossSet)) {
                            tutorialOverlay.ordersScreen.onOrderCreated()
                        }
                    }
                    cancel()
                }
            }
        }
    }

    private fun cancel() {
        active = false
        // Children are cancelled before the resubscribe coroutine is launched, so that launch
        // survives this call.
        scope.coroutineContext.cancelChildren()
        if (config.tutorialMode == JalnoLioMode.Normal) {
            pushScheduler.cancel()
            scope.launch {
                subscribeToNonTradingNotificationsUseCase()
            }
        }
        // Tooltips are disabled and the cancel recorded in every mode, not only Normal.
        tutorialTooltipsHolder.disable()
        config.setTutorialCanceled()
    }
}
