/*
 * Runs one of many unrelated suspend blocks, chosen by the integer variant, using the values
 * captured in first, second and third plus the call argument. invoke switches on variant, and each
 * block casts the captured values to the types it expects, so a variant paired with the wrong
 * captures fails at the first cast. Variant 10 builds a nested variant 11 instance for every
 * collected account. Apart from that, the blocks share no state beyond the objects passed in.
 */
package app.suspend

import android.app.Activity
import android.net.Uri
import androidx.credentials.GetCredentialRequest
import androidx.lifecycle.viewModelScope
import app.account.Account
import app.accountactions.EmptyBalanceAction
import app.accountactions.OpenAccountAction
import app.accountmodel.AccountPlaceholder
import app.accounts.AccountsTask
import app.accounts.AccountsViewModel
import app.accountscreen.AccountViewModel
import app.accountsettings.AccountSettings
import app.accounttype.AccountType
import analytics4.Event
import app.analytics.OpenSource
import app.bannermodel.OpenedBanner
import app.banners.BannerLaunchTracker
import app.browser.openLink
import app.collectors.ViewStateCollector
import app.connection.ConnectionParamsLoader
import app.credentials3.CredentialRepository
import app.errors.ErrorHandlingTask
import app.instruments.Instrument
import app.interaction.InteractionEvent
import app.interaction.InteractionTrigger
import app.interaction.ScopedInteraction
import app.interactionsink.InteractionSink
import app.json.JsonPayload
import app.kyc.LordeRixViewModel
import app.kycthreshold.KycThreshold
import app.launchsource.ActionLaunch
import app.launchsource.DeepLinkLaunch
import app.launchsource.LaunchSource
import app.launchsource.NoLaunch
import app.launchsource.PushLaunch
import app.listcollectors.ListChangeCollector
import app.listui.ListState
import app.logging.writeLog
import app.logrecords.LogRecord
import app.logtypes.LogChannel
import app.logtypes.LogLevel
import app.marketdata.MarketDataSource
import app.orderevents.OrderTicketDismissed
import app.orderevents.OrderTicketEvent
import app.orderform.OrderFormAction
import app.orderform.OrderFormController
import app.orderform.OrderFormTransform
import app.orderform.loadInitialValue
import app.ordermodel.OrderMode
import app.ordermodel.OrderRequest
import app.ordermodel.OrderTicketParams
import app.ordersubmit.SubmitOrderTask
import app.orderticket.OrderTicketViewModel
import app.paging.LoadError
import app.paging.LoadedPage
import app.paging.PageRequest
import app.preferencesscreen.PreferencesViewModel
import app.preferencesstate.PreferencesState
import app.preload.PreloadTask
import app.retry.RetryAction
import app.startup.DataPreloader
import app.symbols.SymbolsTask
import app.symbols.SymbolsViewModel
import app.symbols.ValueReader
import app.symbolsstate.Failed
import app.symbolsstate.Loading
import app.tasks.SideEffectTask
import app.transactions.TransactionsPagingSource
import app.transferflow.TransferCoordinator
import app.transferrequest.TransferDetails
import app.transferstate.TransferReady
import app.uistate.StateProducer
import app.uistate.UiStateHolder
import app.uistate.changesOf
import app.userproperties.UserPropertiesStore
import app.userpropkeys.UserPropertyKey
import app.warmup.WarmupTask
import com.miralio.features.performance.impl.presentation.root.views.fragments.PerformanceFragment
import com.miralio.features.cymenex.presentation.summary.audit.views.widgets.VellaToAuditView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * Suspend block whose work is selected by [variant]; [first], [second] and [third]
 * hold the values it was created with.
 */
@OptIn(ExperimentalCoroutinesApi::class)
@Suppress("UNCHECKED_CAST")
class CoroutineBlock(
    private val variant: Int,
    @JvmField
    val first: Any? = null,
    @JvmField
    val second: Any? = null,
    @JvmField
    val third: Any? = null,
) : suspend (Any?) -> Any? {

    /**
     * Most variants return Unit. Variant 3 returns the preload result, 13 returns a LoadedPage or
     * LoadError, 15 returns the connection params, and the else branch returns the credential
     * manager's response.
     */
    override suspend fun invoke(argument: Any?): Any? {
        return when (variant) {
            // Every path of this block ends in a NullPointerException.
            0 -> throw NullPointerException()
            // On a dismissal, every form section is notified first. For regular mode with an
            // instrument set, the expanded flag is then stored, and one-click tickets request a
            // refresh. Every event, dismissal or not, is re-emitted to the view model afterwards.
            1 -> {
                val viewModel = second as OrderTicketViewModel
                val form = viewModel.form
                val event = argument as OrderTicketEvent
                if (event is OrderTicketDismissed) {
                    val state = form.state
                    val instrument = state.instrument
                    if (instrument != null) {
                        for (section in form.sections.values) {
                            section.onDismiss()
                        }
                        // Only regular mode stores the flag. The key appends the symbol with no
                        // separator, so each instrument keeps its own flag; for example, EURUSD
                        // gives NEW_ORDER_FORM_EXPANDEDEURUSD.
                        if (state.mode.value == OrderMode.Regular) {
                            val expanded = form.expanded.value
                            form.preferences.storage.putBoolean("NEW_ORDER_FORM_EXPANDED" + instrument.symbol, expanded)
                        }
                    }
                    // This check sits outside the instrument check, so a one-click ticket requests
                    // a refresh even when no instrument is set.
                    if ((third as OrderTicketParams).mode == OrderMode.OneClick) {
                        form.refreshRequests.tryEmit(Unit)
                    }
                }
                // Listeners receive the event only after the dismissal handling above has
                // finished.
                viewModel.events.emit(event)
                Unit
            }
            // Both captured values must be Strings: second is stored as the app version and third
            // as the build.
            2 -> {
                val properties = first as UserPropertiesStore
                properties.set(UserPropertyKey.APP_VERSION, second as String)
                properties.set(UserPropertyKey.APP_BUILD, third as String)
                Unit
            }
            3 -> {
                val scope = argument as CoroutineScope
                // Both coroutines start before either is awaited, so warmup and preload run
                // concurrently. The block returns the preload value once both have finished.
                val warmup = scope.async(block = WarmupTask(2, null, 8))
                val preload = scope.async(block = PreloadTask(third as DataPreloader, null, 0))
                warmup.join()
                preload.await()
            }
            4 -> {
                val form = first as OrderFormController
                // mapLatest and collectLatest cancel work for an older refresh request when a
                // newer one arrives, and onEach runs the side effect for each mapped value before
                // it reaches the form action. The block suspends for as long as refreshRequests
                // keeps emitting.
                form.refreshRequests
                    .mapLatest(OrderFormTransform(0, form, null))
                    .onEach(SideEffectTask(form, null, 25))
                    .collectLatest(OrderFormAction(form, second as OrderRequest, third as Instrument, null, 1))
                Unit
            }
            5 -> {
                val form = first as OrderFormController
                val instrument = second as Instrument
                val mode = third as OrderMode
                // The quote is read once here, so the submit task gets the value current at this
                // moment even if the quote changes later.
                val quote = form.state.quote.value
                // coroutineScope returns only after every coroutine the submit task starts has
                // completed.
                coroutineScope(SubmitOrderTask(10, form, instrument, quote, mode, null))
                Unit
            }
            // The optional hook runs before the send; when beforeSend is null, only the event is
            // sent.
            6 -> {
                (first as InteractionTrigger).beforeSend?.invoke()
                (second as InteractionSink).send(third as InteractionEvent)
                Unit
            }
            7 -> {
                val interaction = second as ScopedInteraction
                try {
                    // Because onEnd is in finally, it runs whether onStart or send throws, and
                    // also on cancellation.
                    interaction.onStart?.invoke()
                    (third as InteractionSink).send(interaction)
                } finally {
                    interaction.onEnd?.invoke()
                }
                Unit
            }
            8 -> {
                val viewModel = third as PreferencesViewModel
                // If loading the settings or checking the feature flag fails, the state is left
                // unchanged. The error goes to ErrorHandlingTask in a new view model coroutine
                // together with a retry action, so this block returns normally.
                try {
                    val settings = viewModel.settingsReader.load()
                    val state = viewModel.state
                    val enabled = viewModel.featureFlag.isEnabled()
                    state.value = PreferencesState(
                        enabled,
                        viewModel.selectedItems(settings),
                        viewModel.selectedItems(settings),
                    )
                } catch (e: Throwable) {
                    val retry = RetryAction(22, viewModel)
                    viewModel.viewModelScope.launch(block = ErrorHandlingTask(viewModel, e, retry, null, 17))
                }
                Unit
            }
            9 -> {
                val viewModel = third as SymbolsViewModel
                val uiState = viewModel.uiState
                val scope = argument as CoroutineScope
                try {
                    // The previous updates job is cancelled before loading, so at most one job
                    // started here keeps running after a reload.
                    viewModel.updatesJob?.cancel()
                    uiState.emit(Loading)
                    viewModel.symbols = viewModel.symbolsRepository.source.getSymbols()
                    // The favorites task starts only when favorites are empty, and it runs on the
                    // view model's scope and dispatcher rather than the caller's scope.
                    if (viewModel.favorites.value.isEmpty()) {
                        viewModel.viewModelScope.launch(viewModel.dispatcher, block = SymbolsTask(viewModel, null, 2))
                    }
                    // The new job is stored so the next reload can cancel it. If getSymbols
                    // throws, Failed is emitted instead and no new job is started.
                    viewModel.updatesJob = scope.launch(scope.coroutineContext, block = SymbolsTask(viewModel, null, 1))
                } catch (e: Throwable) {
                    uiState.emit(Failed(e))
                }
                Unit
            }
            10 -> {
                val viewModel = third as AccountViewModel
                // Settings load once. On failure, handleResult receives a null account and the
                // error. On success, each account from the store is handled by a variant 11 block,
                // and collectLatest cancels handling of an older account when a newer one arrives.
                runCatching { viewModel.settingsRepository.loadSettings() }
                    .onFailure { viewModel.handleResult(null, it) }
                    .onSuccess { settings ->
                        viewModel.store.accounts.collectLatest { account ->
                            CoroutineBlock(11, second = viewModel, third = settings).invoke(account)
                        }
                    }
                Unit
            }
            11 -> {
                val settings = third as AccountSettings
                val viewModel = second as AccountViewModel
                val store = viewModel.store
                // The account may be null. Loading shows only when the settings wait for an
                // account and none is present; for example, waitForAccount true with a null
                // account gives isLoading true.
                val account = argument as Account?
                viewModel.isLoading.value = settings.waitForAccount && account == null
                // A placeholder is published before the model is loaded, so the store has a state
                // for this account even if no model follows.
                store.state.value = AccountPlaceholder(account)
                val model = viewModel.loadAccountModel(account)
                if (model == null) {
                    Unit
                } else {
                    // The balance is compared exactly with 0.0, so a balance such as 0.0001 counts
                    // as not empty.
                    val emptyBalance = model.balance == 0.0
                    // Mode 0 always opens the account, whatever its balance. In any other mode, an
                    // empty balance leads to EmptyBalanceAction, and only a nonzero balance stores
                    // the model as the state.
                    if (settings.mode == 0) {
                        viewModel.handleResult(account, OpenAccountAction(model))
                    } else if (emptyBalance) {
                        viewModel.handleResult(account, EmptyBalanceAction(model, account))
                    } else {
                        store.state.value = model
                    }
                    Unit
                }
            }
            // Collects the given flow into a collector bound to this view and the caller's scope;
            // the block returns only when the flow completes.
            12 -> {
                val scope = argument as CoroutineScope
                val view = third as VellaToAuditView
                (second as Flow<Any?>).collect(ViewStateCollector(scope, view, 3))
                Unit
            }
            13 -> {
                val source = second as TransactionsPagingSource
                val api = source.api
                val request = third as PageRequest
                // Any failure here becomes a LoadError result rather than a thrown exception,
                // including a key that is not a String and an unmatched type.
                runCatching {
                    val loadSize = request.loadSize
                    val key = request.key() as String
                    // The enum ordinal picks the endpoint: 0 deposits, 1 withdrawals, 2 transfers
                    // and 3 all. Any other ordinal throws and ends as a LoadError.
                    val page = when (source.type.ordinal) {
                        0 -> api.fetchDeposits(loadSize, key)
                        1 -> api.fetchWithdrawals(loadSize, key)
                        2 -> api.fetchTransfers(loadSize, key)
                        3 -> api.fetchAll(loadSize, key)
                        else -> throw NoWhenBranchMatchedException()
                    }
                    LoadedPage(page.nextKey, page.items)
                }.getOrElse { LoadError(it) }
            }
            14 -> {
                val state = first as TransferReady
                // Submission happens only when the state reports ready; otherwise the block does
                // nothing.
                if (state.isReady) {
                    (second as TransferCoordinator).submit(third as TransferDetails, state.transfer)
                }
                Unit
            }
            15 -> {
                val loader = first as ConnectionParamsLoader
                try {
                    // One request id is taken per call and is used both in the debug record and in
                    // the API request.
                    val requestId = loader.requestIds.next()
                    val accountNumber = second as String
                    writeLog(
                        LogRecord(
                            "connection_params_request",
                            LogChannel.Debug,
                            LogLevel.Debug,
                            accountNumber,
                            "request for connection params",
                            requestId = requestId,
                        )
                    )
                    val params = loader.api.getConnectionParams(requestId, third as Account)
                    writeLog(LogRecord(second as String, params.address))
                    params
                } catch (e: Throwable) {
                    // Every failure, including one from the id generator, is logged at error level
                    // with the exception message, or with empty text when it has none. It is then
                    // rethrown unchanged.
                    val accountNumber = second as String
                    val message = e.message ?: ""
                    writeLog(
                        LogRecord(
                            "connection_params_response",
                            LogChannel.Debug,
                            LogLevel.Error,
                            accountNumber,
                            "failed receiving connection params - $message",
                        )
                    )
                    throw e
                }
            }
            // Works the same as variant 12, but the collector is bound to the fragment instead of
            // a view.
            16 -> {
                val scope = argument as CoroutineScope
                val fragment = third as PerformanceFragment
                (second as Flow<Any?>).collect(ViewStateCollector(scope, fragment, 4))
                Unit
            }
            17 -> {
                val collector = argument as FlowCollector<Any?>
                // Emits exactly one value, loaded from the market data repository, into the
                // collector passed as argument.
                collector.emit(loadInitialValue((third as MarketDataSource).repository))
                Unit
            }
            18 -> {
                val listState = second as ListState
                val producer = argument as StateProducer
                // Changes read from the list state are collected until that flow ends. Each one
                // goes to a collector that holds the producer, the list state and the UI state
                // holder.
                changesOf(ValueReader(29, listState))
                    .collect(ListChangeCollector(producer, listState, third as UiStateHolder, 17))
                Unit
            }
            19 -> {
                val payload = second as String
                val viewModel = third as LordeRixViewModel
                val router = viewModel.router
                val json = JsonPayload(payload)
                // kyc opens verification with a threshold, and extendedKyc opens it with the
                // params object as text. Any other action, including a missing one, is treated as
                // a link.
                val action = json.getString("action", "")
                if (action != "kyc") {
                    if (action == "extendedKyc") {
                        router.openVerification(params = json.getObject("params")?.toString())
                        return Unit
                    }
                    val url = viewModel.linkResolver.resolve(payload)
                    // Nothing opens when the payload resolves to no link or no activity is
                    // current.
                    if (url != null) {
                        val activity = router.activityProvider.currentActivity()
                        if (activity != null) {
                            openLink(activity, url)
                        }
                    }
                    return Unit
                }
                // The threshold is null when params or its type field is absent. The analytics
                // value then becomes the text null, because toString is called on the nullable
                // value.
                val threshold = json.getObject("params")?.findString("type")?.let { KycThreshold(it) }
                // The click is tracked only when the view model allows it, but verification opens
                // either way.
                if (viewModel.shouldTrackKycClick()) {
                    viewModel.analytics.track(
                        Event("activation_lorderix_click", mapOf("threshold" to threshold.toString()))
                    )
                }
                router.openVerification(threshold = threshold)
                Unit
            }
            20 -> selectAccountType()
            21 -> trackBannerLaunch()
            else -> {
                // An activity passed in second is used first, then the current activity. With
                // neither, IllegalStateException is thrown before the credential manager is
                // called.
                val repository = first as CredentialRepository
                val credentialManager = repository.credentialManager
                val activity = second as Activity?
                    ?: repository.activityProvider.currentActivity()
                    ?: throw IllegalStateException("Activity must not be null")
                credentialManager.getCredential(activity, third as GetCredentialRequest)
            }
        }
    }

    /**
     * A known account type is kept. For UNKNOWN, the preset for the launch source wins; failing
     * that, the account's isReal picks REAL or DEMO, so an unknown type with no preset and a real
     * account gives REAL. Three AccountsTask coroutines are then launched in the captured scope,
     * and this function does not wait for them.
     */
    private suspend fun selectAccountType(): Any? {
        val scope = third as CoroutineScope
        val viewModel = second as AccountsViewModel
        val accountType = viewModel.accountType
        viewModel.account = viewModel.accountHolder.repository.currentAccount()
        val type = if (accountType.value == AccountType.UNKNOWN) {
            AccountsViewModel.PRESET_TYPES[viewModel.args.source]
                ?: if (viewModel.account.isReal) AccountType.REAL else AccountType.DEMO
        } else {
            accountType.value
        }
        // The chosen type is written back first, so applyAccountType receives the value just
        // stored.
        accountType.value = type
        viewModel.applyAccountType(accountType.value)
        scope.launch(block = AccountsTask(viewModel, null, 3))
        scope.launch(block = AccountsTask(viewModel, null, 4))
        scope.launch(block = AccountsTask(viewModel, null, 5))
        return Unit
    }

    /**
     * The timer is reset and the delay runs before the launch source is read. The banner id comes
     * from the action details of an action launch, from action_details or else banner_id in push
     * data, from the action_details query parameter of a deep link, and is absent for no launch.
     */
    private suspend fun trackBannerLaunch(): Any? {
        val tracker = first as BannerLaunchTracker
        tracker.timer.reset()
        delay(tracker.delayMillis)
        val launchSource = second as LaunchSource
        val openType = (third as OpenSource).type
        val actionDetails = when (launchSource) {
            is ActionLaunch -> launchSource.actionDetails
            is PushLaunch -> launchSource.data["action_details"]?.toString()
                ?: launchSource.data["banner_id"]?.toString()
            is DeepLinkLaunch -> Uri.parse(launchSource.url).getQueryParameter("action_details")
            NoLaunch -> null
        }
        // Only numeric text becomes a banner id: "123" gives 123, while "abc" or null leaves the
        // opened banner unchanged.
        val bannerId = actionDetails?.toLongOrNull()
        if (bannerId != null) {
            // notification maps to pa and push to push; any other open type still records the
            // banner, but with a null source.
            val source = when (openType) {
                "notification" -> "pa"
                "push" -> "push"
                else -> null
            }
            tracker.bannerStore.openedBanner.value = OpenedBanner(source, bannerId)
        }
        return Unit
    }
}
