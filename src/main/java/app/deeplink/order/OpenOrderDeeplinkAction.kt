/*
 * Handles an "open_order" deep link. execute turns the link's query into a map, registers a
 * listener that flags registration results, and queues account resolution to run once the user is
 * authenticated. Both of those pieces get this action instance. The remaining methods resolve a
 * symbol, test a live quote against the requested range, open the order screen, show the account
 * picker, log the signal and open account creation.
 */
package app.deeplink.order

import android.net.Uri
import androidx.lifecycle.lifecycleScope
import account.create.CreateAccountErrorHandler
import account4.AccountModel
import app.account.AccountRepository
import com.miralio.android.pa.domain.model.Platform
import app.flow.mapping.AccountsBottomSheetArgs
import app.flow.mapping.NavigationKey
import app.accountlist.sheet.AccountsListSheetLauncher
import app.accountlist.showAccountsListBottomSheet
import app.activity2.ActivityTracker
import analytics4.Event
import analytics4.Origin
import analytics4.EventSink
import app.bus.AccountBus
import app.connection.StateTag
import com.miralio.core.utils.CoroutineDispatchers
import account.create2.CreateNewAccountEnterOption
import app.create.account.CreateNewAccountParams
import app.deeplink.actions.ActionRequest
import app.deeplink.actions.DeepLinkActionBase
import app.deeplink.actions.DeeplinkRequest
import app.deeplink.actions.UserAuthenticatedAction
import actions.buffer.PendingActionDispatcher
import app.entry.CreateAccountNavigator
import com.miralio.terminal.connection.model.Order
import app.instrument.mapping.SymbolMapper
import app.instrument.pricing.quotePrice
import app.logging.createLogger
import app.navigation14.MtTerminalLauncher
import app.order.OrderScreenArgs
import app.order.request.OrderRequest
import app.order.task.OpenOrderTask
import registration.RegistrationService
import app.results.ResultKey
import app.signup.UserSessionProvider
import tasks3.VellaToOrderTask
import app.terminal.TerminalCore
import app.terminal.symbols.loadSymbol
import com.miralio.commons.date.api.NowDateFactory
import app.ui.HostActivity
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref

class OpenOrderDeeplinkAction
constructor(
    val activityProvider: ActivityTracker,
    val createNewAccountNavigator: CreateAccountNavigator,
    val terminal: StateTag,
    val registrationManager: RegistrationService,
    val userConfigProvider: UserSessionProvider,
    val terminalNavigator: MtTerminalLauncher,
    val flowBus: AccountBus,
    val dispatchers: CoroutineDispatchers,
    val accountsListBottomSheetOpener: AccountsListSheetLauncher,
    val nowDateFactory: NowDateFactory,
    val accountRepository: AccountRepository,
    val appAnalytics: EventSink
) : DeepLinkActionBase("open_order") {

    // Job of the last task launched by openAccountsList; null until that method first runs.
    var pendingJob: Job? = null
    val deeplinkOrigin = Origin("deeplink", null)

    // Main dispatcher plus an error handler. openOrderScreen adds dispatchers.io on top of this,
    // and because a later element with the same key wins, IO replaces main while the handler is
    // kept.
    val coroutineContext: CoroutineContext =
        dispatchers.main + CreateAccountErrorHandler(createLogger("NewOrderFromSignalAction"))

    override fun execute(
        origin: Origin,
        arguments: ActionRequest,
        actionsBuffer: PendingActionDispatcher
    ) {
        // Any other request type is ignored without side effects.
        if (arguments is DeeplinkRequest) {
            val uri = Uri.parse(arguments.url)
            // For a repeated key, getQueryParameter returns the first decoded value, so ?id=1&id=2
            // maps id to "1".
            val queryMap = uri.queryParameterNames.associateWith { uri.getQueryParameter(it) }
            // The same flag goes to the queued coroutine and to the listener, so the coroutine can
            // read whether a registration result has arrived.
            val userAuthEventsReceiver = Ref.BooleanRef()
            val resolveAccount = ResolveAccountCoroutine(
                userAuthEventsReceiver,
                this,
                queryMap,
                null
            )
            val authListener = AuthEventListener(
                userAuthEventsReceiver,
                this
            )

            // The listener is registered before the coroutine is queued, so a registration result
            // that comes before authentication still sets the flag.
            registrationManager.registrationListeners.add(authListener)
            actionsBuffer.enqueueActionForEvent(UserAuthenticatedAction::class, resolveAccount)
        }
    }

    // Loads the symbol's info from the terminal, then maps it with a new SymbolMapper; the result
    // is untyped and may be null.
    suspend fun resolveSymbol(terminalCore: TerminalCore, symbol: String): Any? {
        val mapper = SymbolMapper()
        val symbolInfo = terminalCore.symbols().loadSymbol(symbol)
        return mapper.map(symbol, symbolInfo)
    }

    /**
     * Checks the current quote of [symbol] against the request's price range.
     * Returns false without waiting for a quote when no range is set.
     */
    suspend fun isPriceOutOfRange(terminalCore: TerminalCore, request: OrderRequest, symbol: String): Boolean {
        val priceFrom = request.priceFrom
        val priceTo = request.priceTo
        if (priceFrom == null && priceTo == null) {
            return false
        }
        // Suspends until the symbol's quote stream emits once, then stops collecting.
        val quote = terminalCore.quotes().observe(symbol, 200L).first()
        val price = quotePrice(quote, request.type)
        // Because && binds tighter than ||, a range of 1.10 to 1.20 gives true for a price of 1.25
        // and false for 1.15; with only priceTo 1.20 set, a price of 1.05 gives false.
        return priceFrom != null && price < priceFrom || priceTo != null && price > priceTo
    }

    fun openOrderScreen(
        activity: HostActivity,
        queryMap: Map<String, Any?>,
        account: AccountModel,
        priceOutOfRange: Boolean,
        symbol: String,
        request: OrderRequest
    ) {
        // If the account cannot trade, or no terminal core exists after selecting the account,
        // nothing opens and no error is raised.
        if (account.canTrade) {
            val orderScreenArgs = OrderScreenArgs(account, deeplinkOrigin, symbol, request, false)
            terminal.selectAccount(account)
            val terminalCore = terminal.terminalCore()
            if (terminalCore != null) {
                // OpenOrderTask runs on IO inside the activity's lifecycle scope, so it is
                // cancelled when that lifecycle is destroyed.
                activity.lifecycleScope.launch(
                    coroutineContext + dispatchers.io,
                    block = OpenOrderTask(
                        terminalCore,
                        symbol,
                        this,
                        activity,
                        orderScreenArgs,
                        queryMap,
                        request,
                        priceOutOfRange,
                        null
                    )
                )
            }
        }
    }

    // Some query keys are renamed for analytics (instrument to norm_symbol, time to time_elapsed,
    // id to signal_id), and missing keys are sent as null.
    fun trackSignalOpened(queryMap: Map<String, Any?>, validation: ValidationResult) {
        val params = mutableMapOf(
            "norm_symbol" to queryMap["instrument"],
            "tp" to queryMap["tp"],
            "sl" to queryMap["sl"],
            "type" to parseOrderType(queryMap)?.let { it.value.toString() },
            "price_from" to queryMap["price_from"],
            "price_to" to queryMap["price_to"],
            "agent" to queryMap["agent"],
            "time_elapsed" to queryMap["time"],
            "signal_id" to queryMap["id"]
        ).apply {
            // valid is sent as the string "true" or "false"; validation_status is added only when
            // the result is not valid.
            val valid = validation == ValidSignal
            put("valid", valid.toString())
            if (!valid) {
                put("validation_status", validation.status)
            }
        }
        appAnalytics.track(Event("signal_opened", params))
    }

    fun openAccountsList(owner: HostActivity, block: (AccountModel?) -> Unit) {
        // Cancelling the previous job keeps at most one VellaToOrderTask pending per action
        // instance.
        pendingJob?.cancel()
        pendingJob = owner.lifecycleScope.launch(
            block = VellaToOrderTask(this, ResetStateAction(this, 1), block, null, 1)
        )

        // Constructed but not used for the sheet arguments.
        NavigationKey("")
        // The sheet is keyed "trading_account" and given ACCOUNT_LIST_EMPTY as its result key. The
        // task launched above is already pending when the sheet is requested.
        val emptyPlaceholderKey = ResultKey("ACCOUNT_LIST_EMPTY")
        val navigationKey = NavigationKey("trading_account")
        val bottomSheetArgs = AccountsBottomSheetArgs(true, false, true, navigationKey, emptyPlaceholderKey)

        accountsListBottomSheetOpener.showAccountsListBottomSheet(origin = deeplinkOrigin, args = bottomSheetArgs)
    }

    // Opens the create-account flow with the deeplink origin, the DEEP_LINK entry option and
    // Platform.Unknown, after normalizing these params.
    fun submitNewOrder() {
        val params = CreateNewAccountParams(
            deeplinkOrigin,
            CreateNewAccountEnterOption.DEEP_LINK,
            Platform.Unknown
        ).normalized()
        createNewAccountNavigator.open(params)
    }
}

/**
 * For example, type "limit" with direction "sell" gives SellLimit, and any other type with "buy"
 * gives BUY. A missing or unknown direction gives null, even when type is "stop".
 */
fun parseOrderType(queryMap: Map<String, Any?>): Order.Type? {
    // These casts would fail on non-string values; the maps built in execute hold only strings or
    // nulls.
    val type = queryMap["type"] as String?
    val direction = queryMap["direction"] as String?

    val orderType = when {
        type == "stop" && direction == "buy" -> Order.Type.BuyStop
        type == "stop" && direction == "sell" -> Order.Type.SellStop
        type == "limit" && direction == "buy" -> Order.Type.BuyLimit
        type == "limit" && direction == "sell" -> Order.Type.SellLimit
        direction == "buy" -> Order.Type.BUY
        direction == "sell" -> Order.Type.SELL
        else -> null
    }

    return orderType
}
