/*
 * Opens trading screens and dialogs through the router that routerProvider returns on each call,
 * passing a destination string, a factory object and a boolean flag. The plain show methods
 * navigate and return at once. The suspend methods call navigateForResult and suspend until its
 * result callback resumes the coroutine. They then close the subscription and either return the
 * result value or pass it to caller callbacks. Those methods must run inside a coroutine, and
 * launchInScope supplies one on the main dispatcher in the login scope.
 */
package app.navigation14

import android.content.Context
import analytics4.Origin
import analytics4.EventSink
import app.activity2.ActivityTracker
import app.auth.InstrumentValidator
import app.buffers.OpenOrderFromSignal
import app.coroutine9.DownloadApkNavigator
import app.crypto.InformationDialogs
import app.database.AppServices
import app.details.DetailsHelpers
import app.dispatch13.DispatchAdapter
import app.dispatch4.ForbiddenTradeHandler
import app.dispatchers.DispatcherScopes
import app.entry.CreateAccountNavigator
import app.flow13.CoroutineDispatchers
import app.instrument.HmrRange
import com.miralio.terminal.connection.model.Order
import com.miralio.navigation.api.BaseRouterProvider
import app.navigation17.RouterHolder
import app.startupconfig.StartupConfigRepository
import app.ui.actions.ActionRequest
import app.ui.alerts2.AlertScreenFactory
import app.chart.internal.ConfirmationOutcome
import app.bridge3.SecurityCheckTask
import app.help2.FragmentFactories
import closedorder.OrderDetailsAction
import com.miralio.android.pa.R
import features.paymentmethod.flow.PaymentNavigator
import java.io.Closeable
import kotlin.coroutines.resume
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import order.params.OrderEditParams
import results.NavigationResult
import com.miralio.navigation.api.result.ResultKey
import text.StringUtils

/**
 * The router is fetched from routerProvider inside every method rather than stored, so each
 * navigation uses whatever router the provider returns at that moment.
 */
class TradingNavigationCoordinator(
    private val context: Context,
    private val appAnalytics: EventSink,
    private val fenveRenSwitcherNavigator: RouterHolder,
    private val createNewAccountNavigator: CreateAccountNavigator,
    private val calculatorDialogFactory: InstrumentValidator,
    private val paymentNavigator: PaymentNavigator,
    private val terminalNavigator: MtTerminalLauncher,
    private val instrumentsDialogFactory: DetailsHelpers,
    private val tradingAnalyticsDetailsBottomDialogFactory: AppServices,
    private val downloadApkNavigator: DownloadApkNavigator,
    private val priceAlertsFragmentFactory: InformationDialogs,
    private val activityProvider: ActivityTracker,
    private val dispatchers: CoroutineDispatchers,
    private val coroutineScopes: DispatcherScopes,
    private val currentActivityProvider: ActivityTracker,
    private val routerProvider: BaseRouterProvider,
    private val startupConfigRepository: StartupConfigRepository,
    private val forbiddenTradeNavigator: ForbiddenTradeHandler,
) {

    // Prefers the current activity, falls back to the injected context
    fun getContext(): Context {
        // showOutsideRangeWarning uses this to resolve its warning strings and builds its dialog
        // factory with it, so those strings come from the activity whenever one is current.
        return currentActivityProvider.getCurrentActivity() ?: context
    }

    fun showCloseAllConfirmation(
        symbol: String?,
        origin: Origin
    ) {
        // symbol may be null and is handed to the factory unchanged, so the screen must cope with
        // a missing symbol.
        routerProvider.getRouter()
            .navigateToScreen(
                "close_all_confirmation",
                AlertScreenFactory(symbol, origin, 2),
                true,
            )
    }

    fun showHmrDetails(
        symbol: String,
        selectedRange: HmrRange?,
        selectHmrRange: Boolean,
        isMarketOpen24Hours: Boolean,
        clickedOnTitle: Boolean
    ) {
        routerProvider.getRouter()
            .navigateToScreen(
                "hmr_details",
                HmrPeriodDialogFactory(symbol, selectedRange, selectHmrRange, isMarketOpen24Hours, clickedOnTitle),
                true
            )
    }

    fun showNewOrder(attrs: ActionRequest) {
        routerProvider.getRouter()
            .navigateToScreen(
                "new_order",
                DispatchAdapter(14, attrs),
                true,
            )
    }

    fun showOrderDetails(
        order: Order,
        updateParams: OrderEditParams?,
        webTerminalUrl: Boolean,
        showOutsideRangeWarning: Boolean,
        origin: Origin
    ) {
        // The checks run in this order, so an order that reports closed goes to "closed_order"
        // even if isRegular or isPending is also true. An order that matches none of the three
        // opens no screen, and nothing signals this to the caller.
        if (order.isClosed()) {
            routerProvider.getRouter()
                .navigateToScreen(
                    "closed_order",
                    OrderDetailsAction(order),
                    true
                )
        } else if (order.isRegular) {
            // Positions open "open_order" with 1 as the last factory argument. Pending
            // orders below open "pending_order" with 0.
            routerProvider.getRouter()
                .navigateToScreen(
                    "open_order",
                    OrderDialogFactory(
                        order,
                        updateParams,
                        webTerminalUrl,
                        showOutsideRangeWarning,
                        origin,
                        1
                    ),
                    true
                )
        } else if (order.isPending) {
            routerProvider.getRouter()
                .navigateToScreen(
                    "pending_order",
                    OrderDialogFactory(
                        order,
                        updateParams,
                        webTerminalUrl,
                        showOutsideRangeWarning,
                        origin,
                        0
                    ),
                    true
                )
        }
    }

    @Suppress("MagicNumber")
    fun showPortfolioPopup(
        portfolioItemId: String?,
        secondaryPortfolioIds: List<String>?,
        allWorkingOrdersBtnVisible: Boolean,
        hasForeverPosition: Boolean,
        screenOrigin: Origin?
    ) {
        // The factory receives hasForeverPosition before allWorkingOrdersBtnVisible, which is the
        // reverse of this method's parameter order. This is the only navigateToScreen call here
        // whose final flag is false.
        routerProvider.getRouter()
            .navigateToScreen(
                "portfolio_popup",
                OrderDialogFactory(
                    portfolioItemId,
                    secondaryPortfolioIds,
                    hasForeverPosition,
                    allWorkingOrdersBtnVisible,
                    screenOrigin,
                    2
                ),
                false
            )
    }

    fun showPriceAlertDetails(id: String, origin: Origin) {
        // The factory receives this coordinator itself, so the opened screen can call back into
        // these navigation methods.
        routerProvider.getRouter()
            .navigateToScreen(
                "price_alert_details",
                FragmentFactories(this, id, origin),
                true
            )
    }

    fun showPriceAlerts(symbol: String) {
        // As with price alert details, the coordinator is passed to the factory so the screen can
        // navigate on from there.
        routerProvider.getRouter()
            .navigateToScreen(
                "price_alerts",
                CalculatorAlertsDialogFactory(this, symbol, 1),
                true
            )
    }

    fun navigateForbiddenTrade() {
        // Delegates entirely to the injected handler and does not use the router.
        forbiddenTradeNavigator.showForbiddenTradeKey()
    }

    /**
     * Returns the raw result value without a cast, so callers must check its type themselves.
     */
    suspend fun showMarketClosedWarning(): Any? {
        val navigator = routerProvider.getRouter()
        val resultKey = ResultKey("result")
        val factory = ConfirmationDialogFactory(this, 0)
        // Declared outside the suspending block so the same handle can be closed both from the
        // cancellation handler and after a normal resume.
        var subscription: Closeable? = null
        val result = suspendCancellableCoroutine<NavigationResult> { continuation ->
            subscription = navigator.navigateForResult("market_closed_warning", factory, resultKey) {
                // The callback must fire at most once per navigation, because a second resume on
                // the same continuation throws IllegalStateException.
                continuation.resume(it)
            }
            // If the waiting coroutine is cancelled, for example when its scope ends, the result
            // listener is detached and the callback never resumes a dead continuation.
            continuation.invokeOnCancellation { subscription?.close() }
        }
        // After a normal resume the listener is no longer needed, so it is closed here. This step
        // and the cancellation handler each close it on their own path.
        subscription?.close()
        return result.value
    }

    suspend fun confirmOneClickOrder(onConfirmed: (rememberChoice: Boolean) -> Unit, onCanceled: () -> Unit) {
        val navigator = routerProvider.getRouter()
        val resultKey = ResultKey("disclaimer_result")
        val factory = ConfirmationDialogFactory(this, 3)
        var subscription: Closeable? = null
        val result = suspendCancellableCoroutine<NavigationResult> { continuation ->
            subscription = navigator.navigateForResult("one_click_confirmation", factory, resultKey) {
                continuation.resume(it)
            }
            continuation.invokeOnCancellation { subscription?.close() }
        }
        subscription?.close()
        // Throws ClassCastException if the dialog posts anything other than a ConfirmationOutcome
        // under this key.
        val outcome = result.value as ConfirmationOutcome

        // rememberChoice is derived from the outcome: ConfirmYes gives false,
        // ConfirmYesAndRemember gives true, and Cancel skips onConfirmed and runs onCanceled
        // instead.
        when (outcome) {
            ConfirmationOutcome.ConfirmYes -> onConfirmed(false)
            ConfirmationOutcome.ConfirmYesAndRemember -> onConfirmed(true)
            ConfirmationOutcome.Cancel -> onCanceled()
        }
    }

    /**
     * Takes no cancel callback. On Cancel the method returns without calling onResult.
     */
    suspend fun confirmOrderFromSignal(onResult: (rememberChoice: Boolean) -> Unit) {
        val navigator = routerProvider.getRouter()
        val resultKey = ResultKey("disclaimer_result")
        val factory = ConfirmationDialogFactory(this, 1)
        var subscription: Closeable? = null
        val result = suspendCancellableCoroutine<NavigationResult> { continuation ->
            subscription = navigator.navigateForResult("order_from_signal_confirmation", factory, resultKey) {
                continuation.resume(it)
            }
            continuation.invokeOnCancellation { subscription?.close() }
        }
        subscription?.close()
        // Uses the same "disclaimer_result" key and the same cast as the one-click and risk
        // calculator confirmations, so the dialog must post a ConfirmationOutcome.
        val outcome = result.value as ConfirmationOutcome

        when (outcome) {
            ConfirmationOutcome.ConfirmYes -> onResult(false)
            ConfirmationOutcome.ConfirmYesAndRemember -> onResult(true)
            ConfirmationOutcome.Cancel -> {
                // intentionally do nothing
            }
        }
    }

    suspend fun showOutsideRangeWarning(openOrder: OpenOrderFromSignal): Boolean {
        val context = getContext()
        val from = openOrder.priceFrom
        val to = openOrder.priceTo
        // The dialog text depends on which bounds are set. With priceFrom 1.10 and priceTo 1.20,
        // the two are joined with " - " between them. With only priceFrom 1.10, the "above" string
        // is formatted with 1.10. With only priceTo 1.20, the "below" string is formatted with
        // 1.20.
        val dialogText = when {
            from != null && to != null -> {
                StringUtils.join(from, " - ", to)
            }
            from != null -> {
                context.getString(R.string.new_order_action_warning_text_above, from)
            }
            to != null -> {
                context.getString(R.string.new_order_action_warning_text_below, to)
            }
            else -> {
                // With neither bound set, no dialog is shown and the method reports false right
                // away.
                return false
            }
        }

        val navigator = routerProvider.getRouter()
        val resultKey = ResultKey("result")
        // The factory gets the same context that resolved dialogText, so the text and the dialog
        // come from one source.
        val factory = SecurityCheckTask(12, context, dialogText)
        var subscription: Closeable? = null
        val result = suspendCancellableCoroutine<NavigationResult> { continuation ->
            subscription = navigator.navigateForResult("outside_range_warning", factory, resultKey) {
                continuation.resume(it)
            }
            continuation.invokeOnCancellation { subscription?.close() }
        }
        subscription?.close()
        // A null or non-Boolean result value throws here instead of returning, so the dialog must
        // always post a Boolean under "result".
        return result.value as Boolean
    }

    suspend fun confirmRiskCalculator(onResult: (rememberChoice: Boolean) -> Unit, onCanceled: () -> Unit) {
        val navigator = routerProvider.getRouter()
        val resultKey = ResultKey("disclaimer_result")
        val factory = ConfirmationDialogFactory(this, 2)
        var subscription: Closeable? = null
        val result = suspendCancellableCoroutine<NavigationResult> { continuation ->
            subscription = navigator.navigateForResult("risk_calculator_confirmation", factory, resultKey) {
                continuation.resume(it)
            }
            continuation.invokeOnCancellation { subscription?.close() }
        }
        subscription?.close()
        // Same outcome handling as confirmOneClickOrder: ConfirmYes passes false,
        // ConfirmYesAndRemember passes true, and Cancel calls onCanceled.
        val outcome = result.value as ConfirmationOutcome

        when (outcome) {
            ConfirmationOutcome.ConfirmYes -> onResult(false)
            ConfirmationOutcome.ConfirmYesAndRemember -> onResult(true)
            ConfirmationOutcome.Cancel -> onCanceled()
        }
    }

    /**
     * Launches [navigatorAction] on the main dispatcher in the login scope.
     */
    fun launchInScope(navigatorAction: TradingNavigationCoordinator.() -> Unit) {
        // The scope is fetched on each call. Cancelling the login scope cancels the launched
        // block, and any dialog it is waiting on closes its subscription through
        // invokeOnCancellation.
        val loginScope = coroutineScopes.getLoginScope()
        loginScope.launch(dispatchers.main()) {
            // The action is a non-suspending receiver lambda, so it can start navigations but
            // cannot call the suspend methods directly.
            navigatorAction()
        }
    }
}
