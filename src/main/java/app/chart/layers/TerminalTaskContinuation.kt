/*
 * Suspend functions that each carry out one step of a user action, reading everything they need
 * from the view model, router or helper object passed in. Two of them change the order form type
 * or platform only after a consent or a platform decision. One shares a slot gate and releases it
 * in a finally block. One shares a countdown and a channel between the collectors of several
 * flows. None of them keeps state between calls, so they can run in any order.
 */
package app.chart.layers

import account.type.select.AccountTypeViewModel
import com.miralio.android.pa.domain.model.Platform
import app.accounts.pickPreferredAccount
import app.analytics.TrackingEvent
import app.analytics.details.TradingAnalyticsDetailsFactory
import app.analytics4.AnalyticsEvent
import analytics4.Origin
import kotlinx.coroutines.flow.Flow
import app.async.awaitFirstMatching
import app.async.combine.IndexedCollector
import app.valtaro.ValtaRoViewModel
import app.compose3.DispatchingHandler
import app.core.RunnerGate
import app.coroutine.bridge.AwaitMode
import app.coroutines.TaskJob
import app.coroutines.TaskJobKey
import app.coroutines.TaskScope
import app.coroutines.TradingSuspendLambda
import app.coroutines.channels.ActionChannel
import app.navigation.ScreenLauncher
import app.requests.ActionRequest
import app.requests.RequestWithArgs
import app.rx.awaitCompletion
import app.rx.awaitFirst
import app.rx.awaitResult
import app.screens.ScreenKeys
import app.tabs5.TutorialAccountSetup
import app.terminal.state.LayerListItem
import app.ui.actions.ChartSettings
import com.miralio.features.terminal.impl.domain.models.Indicator
import com.miralio.features.terminal.impl.domain.models.analyticsName
import io.sentry.android.replay.capture.p_2
import welteren.WelteRenSettings
import java.util.concurrent.atomic.AtomicInteger

// Selects the order form type; risk calculator and one-click trading need a confirmation first
suspend fun selectOrderFormType(
    chartSettingsViewModel: ChartSettingsViewModel,
    labels: ChartLabels,
    type: Int
) {
    val router = chartSettingsViewModel.router
    val terminalConfig = chartSettingsViewModel.terminalConfig
    // The Int is matched against the label each ChartSettings entry maps to; if nothing matches,
    // the function returns and the form type stays as it was.
    val chartSettings = ChartSettings.entries.firstOrNull { labels.orderFormTypeLabel(it) == type } ?: return
    // The flag defaults to false, so the risk calculator confirmation is shown whenever storage
    // holds no stored true value.
    if (chartSettings == ChartSettings.RiskCalculator && !terminalConfig.storage.getBoolean("RISK_CALCULATOR_ACCEPTED", false)) {
        // The accept lambda runs the consent callback with index 0 before setting the type, and
        // the result callback gets the same index.
        router.confirmRiskCalculator(
            { ConsentCallback(chartSettingsViewModel, 0).invoke(it); chartSettingsViewModel.setOrderFormType(chartSettings) },
            ConsentResultCallback(chartSettingsViewModel, 0)
        )
    } else if (chartSettings == ChartSettings.OneClick && !terminalConfig.storage.getBoolean("ONE_CLICK_TRADING_ACCEPTED", false)) {
        // This is the same flow with index 1; the two indices keep the risk calculator and
        // one-click consents apart.
        router.confirmOneClickOrder(
            { ConsentCallback(chartSettingsViewModel, 1).invoke(it); chartSettingsViewModel.setOrderFormType(chartSettings) },
            ConsentResultCallback(chartSettingsViewModel, 1)
        )
    } else {
        // No confirmation needed; after one, the form type is set only when the user accepts.
        chartSettingsViewModel.setOrderFormType(chartSettings)
    }
}

// Runs the block only when the gate admits the current job, releasing it afterwards
suspend fun runGated(
    dispatchingHandler: DispatchingHandler,
    slot: Int,
    block: suspend () -> Unit,
    coroutineScope: TaskScope
) {
    // The cast throws if the handler's target is not a RunnerGate.
    val runnerGate = dispatchingHandler.target as RunnerGate
    // The job from the scope's context is the identity the gate holds for this slot and must later
    // release.
    val element = coroutineScope.coroutineContext.get(TaskJobKey.KEY)
        ?: throw IllegalStateException("Internal error. coroutineScope should've created a job.")
    val job = element as TaskJob
    // When the gate refuses, the block is skipped and nothing is released, because nothing was
    // acquired.
    if (!runnerGate.acquire(slot, job)) {
        return
    }
    try {
        block()
    } finally {
        runnerGate.release(job)
    }
}

// Collects one of the combined flows; the last one to finish closes the channel
suspend fun collectFlowAt(
    flows: Array<Flow<*>>,
    index: Int,
    remaining: AtomicInteger,
    channel: ActionChannel
) {
    try {
        // Each flow gets its own collector, built with that flow's index, over the shared channel.
        flows[index].collect(IndexedCollector(channel, index, 0))
    } finally {
        // The counter must start at the number of flows; any flow that ends, fails or is cancelled
        // counts down, so the channel is closed just once, by the last one.
        if (remaining.decrementAndGet() == 0) {
            channel.close(null)
        }
    }
}

/**
 * Deletes the layer at the given list position by its id; only layers that are Indicators also
 * send an indicator_removed event carrying the indicator's analytics name.
 */
suspend fun removeLayerAt(
    items: List<*>,
    position: Int,
    valtaRoViewModel: ValtaRoViewModel
) {
    // The position must be in range, and the item must be a LayerListItem, or this line throws.
    val layer = (items[position] as LayerListItem).layer()
    valtaRoViewModel.layerRepository.removeLayer(layer.id)
    val indicator = layer as? Indicator
    if (indicator != null) {
        valtaRoViewModel.analytics.track(
            TrackingEvent("indicator_removed", mapOf("name" to analyticsName(indicator)))
        )
    }
}

// Reuses the stored tutorial account (topping its balance up to 1000) or creates a new one
suspend fun prepareTutorialAccount(tutorialAccountSetup: TutorialAccountSetup) {
    // A null number means no tutorial account is stored, so a new one is created instead.
    val savedNumber = tutorialAccountSetup.config.preferences.getString("tutorial_account", null)
    val account = savedNumber?.let { number ->
        awaitCompletion(tutorialAccountSetup.accountRepository.refreshAccount(number))
        val existing = awaitFirst(tutorialAccountSetup.accountRepository.observeAccount(number), AwaitMode.FIRST)
        // For a balance of 734.6, rint(265.4) gives a 265 deposit; for 999.6, rint(0.4) is 0, so
        // no deposit is made.
        val topUp = Math.rint(1000.0 - existing.balance)
        if (topUp > 0.0) {
            awaitResult(tutorialAccountSetup.paymentRepository.deposit(existing.number, topUp))
        }
        existing
    } ?: tutorialAccountSetup.createTutorialAccount()
    // The account is opened only after the connection state emits a value accepted by the lambda.
    awaitFirstMatching(tutorialAccountSetup.terminal.connectionState(), TradingSuspendLambda(2, null, 26))
    // If there is no current scope, the account number is not passed to it.
    tutorialAccountSetup.config.sentry.currentScope()?.C(account.number)
    tutorialAccountSetup.terminal.openAccount(account)
}

// Applies the selected account type and decides whether a platform has to be chosen
suspend fun continueWithAccountType(accountTypeViewModel: AccountTypeViewModel) {
    val router = accountTypeViewModel.router
    val accountContext = accountTypeViewModel.accountContext
    // An out-of-range position returns before any selection or tracking happens.
    val selected = accountTypeViewModel.realAccounts.getOrNull(accountTypeViewModel.position) ?: return
    val accounts = AccountTypeViewModel.availableAccountTypes(accountContext.accountTypes)
    // Platform choice only matters when the available types span more than one platform.
    val hasSeveralPlatforms = accounts.distinctBy { it.platform }.size > 1
    accountContext.selectAccountType(selected)
    val platform = selected.platform
    accountTypeViewModel.tracker.events.track(
        AnalyticsEvent("trading_account_type_selected_click", mapOf("default_platform" to platform.code))
    )
    val settings = WelteRenSettings.create(selected, accounts, accountTypeViewModel.platformConfig)
    if (!hasSeveralPlatforms) {
        accountContext.setPlatform(selected.platform)
        accountContext.platformChoiceRequired = false
        router.openNext()
    } else if (settings.isPickerRequired) {
        accountContext.platformChoiceRequired = false
        router.navigator().open(ScreenKeys.screenKey("PLATFORM_PICKER"), p_2(25, settings))
    } else {
        // EXOT accounts are left out when deciding which platform to preselect.
        val tradable = accounts.filter { it.platform != Platform.EXOT }
        if (tradable.distinctBy { it.platform }.size == 1) {
            val first = tradable.firstOrNull() ?: return
            accountContext.setPlatform(first.platform)
            accountContext.platformChoiceRequired = false
            router.openNext()
        } else {
            // MT5 is preferred over MT4, and Unknown is used if neither is found; the user must
            // still confirm the platform.
            val mt5 = pickPreferredAccount(tradable, selected, Platform.MT5)
            val mt4 = pickPreferredAccount(tradable, selected, Platform.MT4)
            accountContext.setPlatform(mt5?.platform ?: mt4?.platform ?: Platform.Unknown)
            accountContext.platformChoiceRequired = true
            router.openNext()
        }
    }
}

/**
 * Opens the trading analytics details popup for the account id in the request's arguments, once
 * the account session is initialized and an activity is present.
 */
suspend fun openTradingAnalyticsDetails(
    actionRequest: ActionRequest,
    screenLauncher: ScreenLauncher,
    analyticsOrigin: Origin
) {
    // The id stays -1 when the request has no arguments or its id is not an Int.
    var accountId = -1
    if (actionRequest is RequestWithArgs) {
        val id = actionRequest.args["id"] as? Int
        if (id != null) {
            accountId = id
        }
    }
    screenLauncher.accountSession.awaitInitialized()
    // Without a current activity, nothing is opened.
    screenLauncher.activityTracker.currentActivity() ?: return
    val analyticsScreens = screenLauncher.analyticsScreens
    analyticsScreens.navigator.open(
        ScreenKeys.popupKey("TRADING_ANALYTICS_DETAILS"),
        TradingAnalyticsDetailsFactory(analyticsScreens, accountId, analyticsOrigin)
    )
}
