/*
 * Top-level suspend functions, each running one self-contained background step on the object it is
 * given. The steps are: saving a closed trade order as a last-open-order row, collecting store or
 * repository flows into collector objects, choosing a navigation path from a profile flag or an
 * experiment, switching the child fragment shown for a tab, and a few single awaited calls. The
 * functions share no state; each reads what it needs from its parameters and returns when its
 * awaited call or collection ends. Several cast a parameter's field to a concrete type first, so a
 * field holding another type throws ClassCastException before any work runs.
 */
package app.background

import accounts.AccountCollector
import accounts.AccountSource
import app.ui3.SwitchLambda
import app.dispatch9.MultiAction
import app.compose3.CollectorAdapter
import androidx.compose.runtime.snapshotFlow
import androidx.core.os.bundleOf
import ui.badgetab.BadgeTabView
import app.banners2.BannersViewModel
import app.velvevio.CollectorSwitch
import callbacks.Callback2
import app.closedorder.ui.ClosedOrderLifecycleObserver
import coil.compose.AsyncImagePainter
import collectors.VerificationCollector
import com.miralio.features.entry.impl.presentation.EntryFragment
import com.miralio.signals.presentation.list.TabAnalyticsFragment
import com.miralio.tabscontainer.features.impl.FragmentTab
import com.miralio.tabscontainer.features.impl.TabsContainerFragment
import combined.CombinedFlow
import app.credentials3.CredentialRepository
import app.core.CueCallback
import ui.viewbinding.TabAnalyticsBinding
import app.compose.util.AppHelpers
import emitters.FlowEmitter
import app.entity.LastOpenOrderEntity
import com.miralio.android.pa.presentation.entry.EntryViewModel
import app.auth.entry.GoogleCredentialsReceived
import app.analytics10.BaseEvent
import app.session2.ExperimentKey
import app.session2.SessionStore
import flows.MappedFlow
import history.OrderSnapshot
import history.TradingStatus
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.rx3.await
import kotlinx.coroutines.rx3.awaitFirstOrNull
import lambdas.TimedAction
import app.terminal.actions.TradingFlowCoroutine
import app.navigation.ScreenLauncher
import app.logging.Logger2
import app.flow.mapping.MappingCollector
import mappers.ComposeHelpers
import notifications2.NotificationSettingsViewModel
import notifications.SettingsFlow
import app.flow20.OrderDependencies
import orders.CloseReason
import portfolio.PortfolioHolder
import app.coroutines5.CoroutineBranch
import predicates.StatePredicate
import app.evrenor.ui.PremierReportsViewModel
import app.pricealert2.PriceAlertViewModel
import profile.ProfileHolder
import app.common.events.ProfileManager
import account.query.ComposeUtils
import app.repo.TradeRemoteDataSource
import runnables.ShowRunnable
import shared.BatchHolder
import shared.ComposableWrapper
import app.flow21.AnalyticsListViewModel
import app.flow21.DispatchingFunction
import app.flow21.SignalsListViewModel
import switches.CollectorSwitchArgs
import sync.SyncInteractor
import syncsource.SyncSource
import tablayout.TabLayoutUtils
import app.navigation14.MtTerminalLauncher
import app.popup.VisibilityToggleLambda
import app.trade.orders.TradeOrderEvent
import transforms.StatusTransform
import transitions.TabTransition
import app.ui4.Callback
import app.ui4.Priority
import app.usecase.UpdateAccountsAsyncUseCase
import app.provider.VerificatorInitializer
import video.intro.VideoIntroViewModel
import video.intro.VideoValriRoViewModel
import app.conditions.VideoType
import watchlist.WatchListItem

/*
 * The straight code of each case of the lambda state machine, one suspend function per case.
 */

suspend fun suspendCase0(event: BaseEvent) {
    // Returns without saving anything when no profile component is available, so the DAO is
    // fetched only once a profile exists.
    val component = AppHelpers.getProfileComponent() ?: return
    val lastOpenOrderDao = component.appComponent.lastOpenOrderDaoProvider.get()
    val accountNumber = event.accountNumber
    // The cast is unchecked, so a BaseEvent that is not a TradeOrderEvent throws
    // ClassCastException here, after the account number has already been read.
    val order = (event as TradeOrderEvent).order
    var closeReason: TradingStatus? = null
    // Maps the order's close reason to a TradingStatus; null, SL_TP_NONE, EXPERT and DEALER leave
    // it null, so the stored row has no close status for them, while an order closed by STOP_LOSS
    // is stored with TradingStatus.StopLoss.
    when (order.closeReason) {
        null,
        CloseReason.SL_TP_NONE,
        CloseReason.EXPERT,
        CloseReason.DEALER -> {}

        CloseReason.USER -> closeReason = TradingStatus.User
        CloseReason.STOP_LOSS -> closeReason = TradingStatus.StopLoss
        CloseReason.TAKE_PROFIT -> closeReason = TradingStatus.TakeProfit
        CloseReason.STOP_OUT -> closeReason = TradingStatus.CymeNex
    }
    // The order is copied field by field into an OrderSnapshot and turned into a position model
    // for this account, and the entity below is built from that model, not from the order itself.
    val entity = ComposeHelpers.toPositionModel(
        accountNumber,
        OrderSnapshot(
            order.ticket, order.type,
            order.volume, order.openPrice,
            order.symbol, order.stopLoss,
            order.takeProfit, order.comment,
            order.closePrice, order.profit,
            order.swap, order.digits,
            order.commission, order.openRate,
            order.closeRate, order.openTime,
            order.closeTime, closeReason
        )
    )
    // Positional constructor: the two null arguments sit between closeTime and closeReason, so
    // adding or reordering entity columns must keep this argument order in step.
    val lastOpenOrder = LastOpenOrderEntity(
        entity.ticket,
        entity.accountNumber,
        entity.type,
        entity.volume,
        entity.openPrice,
        entity.symbol,
        entity.stopLoss,
        entity.takeProfit,
        entity.comment,
        entity.closePrice,
        entity.profit,
        entity.swap,
        entity.digits,
        entity.commission,
        entity.openRate,
        entity.closeRate,
        entity.openTime,
        entity.closeTime,
        null,
        null,
        entity.closeReason
    )
    // This insert is the only write; what happens to an existing row with the same ticket depends
    // on the DAO's conflict rule.
    lastOpenOrderDao.insert(lastOpenOrder)
}

suspend fun suspendCase1(holder: PortfolioHolder) {
    // collectLatest cancels the running CoroutineBranch whenever the mapped holder state emits
    // again, so only the newest state is fully processed, and this suspends for as long as the
    // state flow is active.
    MappedFlow(
        holder.state,
        7
    ).collectLatest(
        CoroutineBranch(
            holder,
            null,
            26
        )
    )
}

suspend fun suspendCase2(item: WatchListItem): Any? {
    // Suspends until the items flow emits once and returns that first value; first throws
    // NoSuchElementException if the flow completes without emitting.
    return item.itemsFlow.first()
}

suspend fun suspendCase3(holder: BatchHolder) {
    // Both the interactor and its source are cast to concrete types, and await suspends until the
    // Rx value returned by sync(null) finishes, throwing here if it ends in error.
    val interactor = holder.interactor as SyncInteractor
    (interactor.source as SyncSource).sync(null).await()
}

suspend fun suspendCase4(callback: Callback) {
    callback.show(Priority.Default)
}

suspend fun suspendCase5(callback: CueCallback) {
    val router = callback.router
    // The account update runs before any branch, so it happens whether or not the video onboarding
    // is shown afterwards.
    callback.accountUpdater.update(callback.account.accountNumber, callback.account.server)
    // A profile that has already watched the video sends the VIDEO result and returns early,
    // skipping the experiment lookup.
    if (callback.profileRepository.getProfile(false).isVideoWatched) {
        router.navigator.results().send("VIDEO", Callback2(3))
        return
    }
    // Otherwise the EXD_VIDEO_ONBOARDING experiment decides: when enabled it sends the same VIDEO
    // result as the watched case, and when disabled it shows the video onboarding instead.
    if (callback.experiments.saveToken(ExperimentKey.EXD_VIDEO_ONBOARDING).isEnabled()) {
        router.navigator.results().send("VIDEO", Callback2(3))
    } else {
        callback.showVideoOnboarding()
    }
}

suspend fun suspendCase6(fragment: EntryFragment) {
    // requireActivity throws IllegalStateException when the fragment is detached, so this must run
    // while it is attached; the fetched credentials are then passed to the view model as one
    // GoogleCredentialsReceived event.
    val credentials = fragment.credentialsRepository.getCredentials(
        fragment.requireActivity()
    )
    (fragment.viewModel as EntryViewModel).onEvent(
        GoogleCredentialsReceived(
            credentials
        )
    )
}

suspend fun suspendCase7(index: Int, fragment: TabsContainerFragment) {
    // index must lie within tabs or the list access throws; the tab's tag is used both to find an
    // existing child and to add a new one, so a tab reuses the fragment already registered under
    // its tag.
    val tab = fragment.tabs[index]
    val tag = tab.tag
    var tabFragment = fragment.childFragmentManager.findFragmentByTag(tag)
    // A missing fragment is created with the tab in its arguments under TAB_KEY; it is not yet
    // added, so the branch below adds it.
    if (tabFragment == null) {
        tabFragment =
            FragmentTab().apply { arguments = bundleOf(Pair("TAB_KEY", tab)) }
    }
    // Transitions are set on every switch, reused fragments included, so both hiding and showing
    // animate with TabTransition.
    tabFragment.enterTransition = TabTransition()
    tabFragment.exitTransition = TabTransition()
    val transaction = fragment.childFragmentManager.beginTransaction()
    // Hide every child first, then show or add the selected tab
    for (child in fragment.childFragmentManager.fragments.asSequence()) {
        transaction.hide(child)
    }
    if (tabFragment.isAdded) {
        transaction.show(tabFragment)
    } else {
        // Adding under CONTAINER_VIEW_ID with the tag is what lets findFragmentByTag return this
        // fragment the next time the same tab is selected.
        transaction.add(TabsContainerFragment.CONTAINER_VIEW_ID, tabFragment, tag)
    }
    // Allowing reordering lets the FragmentManager optimise the hide, show and add operations of
    // this transaction together.
    transaction.setReorderingAllowed(true)
    // The ShowRunnable runs only after the transaction has been committed and executed, so it sees
    // the selected fragment already shown or added.
    transaction.runOnCommit(ShowRunnable(5, tabFragment, fragment))
    // commit is asynchronous, and it throws IllegalStateException if it is called after the host's
    // state has been saved.
    transaction.commit()
}

suspend fun suspendCase8(viewModel: VideoIntroViewModel): Any? {
    return viewModel.getVideo.execute(VideoType.ZERO_STOP)
}

suspend fun suspendCase9(viewModel: VideoValriRoViewModel) {
    viewModel.valriRoRouter.open()
}

suspend fun suspendCase10(initializer: VerificatorInitializer) {
    // A callbackFlow stays open until its producer closes or the collector is cancelled, so the
    // combined flow below can keep collecting until this coroutine is cancelled.
    val statusFlow = callbackFlow(
        FlowEmitter(
            initializer.verificationRepository, null, 13
        )
    )
    // distinctUntilChanged drops repeated profile values, so an unchanged profile does not trigger
    // a new combination.
    val profileFlow = flow(
        FlowEmitter(
            initializer.profileHolder, null, 16
        )
    ).distinctUntilChanged()
    // A combined value must stay unchanged for one second before it passes, and equal consecutive
    // results are then dropped; collectLatest cancels a VerificationCollector run still in
    // progress when a newer value arrives.
    CombinedFlow(statusFlow, profileFlow, StatusTransform(3, null, 4), 7)
        .debounce(1.seconds)
        .distinctUntilChanged()
        .collectLatest(VerificationCollector(initializer, null, 4))
}

suspend fun suspendCase11(dependencies: OrderDependencies) {
    // A StateFlow emits its current value first, so this returns at once if the state already
    // matches the StatePredicate; otherwise it suspends until a match, and the matching value is
    // discarded.
    dependencies.store.state.asStateFlow().first(StatePredicate(2, null, 20))
}

/**
 * Suspends for as long as observeAccounts keeps emitting, and each new value cancels an
 * AccountCollector run that has not finished.
 */
suspend fun suspendCase12(source: AccountSource) {
    (source.reporter as ComposeUtils).observeAccounts().collectLatest(AccountCollector(source, null))
}

suspend fun suspendCase13(painter: AsyncImagePainter) {
    // snapshotFlow emits when the Compose state read inside SwitchLambda changes; mapLatest
    // cancels an unfinished TimedAction on a new value, so only completed results reach
    // ComposableWrapper.
    snapshotFlow(SwitchLambda(19, painter))
        .mapLatest(TimedAction(painter, null, 3))
        .collect(ComposableWrapper(1, painter))
}

suspend fun suspendCase14(viewModel: PremierReportsViewModel) {
    // Each new reports state cancels any VisibilityToggleLambda still running for the previous
    // state.
    viewModel.reportsStore.state.collectLatest(VisibilityToggleLambda(viewModel, null, 23))
}

suspend fun suspendCase15(viewModel: BannersViewModel) {
    // A plain collect, not collectLatest, so every banners state is handled in full and in order
    // before the next one is taken.
    viewModel.store.state.collect(
        CollectorAdapter(
            CollectorSwitch(
                0,
                viewModel
            ),
            25
        )
    )
}

suspend fun suspendCase16(holder: ProfileHolder): Any? {
    return (holder.profileManager as ProfileManager).refresh(true)
}

suspend fun suspendCase17(launcher: ScreenLauncher) {
    // The CASE_MANAGEMENT experiment runs exactly one of the two actions, and each action is cast
    // to MultiAction only inside its own branch.
    val experiment =
        (launcher.experiments as SessionStore).saveToken(ExperimentKey.CASE_MANAGEMENT)
    if (experiment.isEnabled()) {
        (launcher.onEnabled as MultiAction).invoke()
    } else {
        (launcher.onDisabled as MultiAction).invoke()
    }
}

suspend fun suspendCase18(tabItem: Int, fragment: TabAnalyticsFragment) {
    val tabLayout = (fragment.binding as TabAnalyticsBinding).tabLayout
    // takeIf keeps the tab list only when it has more than tabItem entries, so tabItem 3 with
    // three tabs gives null and nothing is selected.
    val tabs = TabLayoutUtils.getTabs(tabLayout).takeIf { it.size > tabItem }
    // Passing true to selectTab also moves the selection indicator to the chosen tab.
    tabs?.let { (fragment.binding as TabAnalyticsBinding).tabLayout.selectTab(it[tabItem], true) }
}

suspend fun suspendCase19(viewModel: SignalsListViewModel) {
    // Each newly selected filter cancels any unfinished SuspendBlock for the previous one.
    viewModel.filterStore.selected.collectLatest(
        SuspendBlock(
            viewModel,
            null,
            26
        )
    )
}

suspend fun suspendCase20(viewModel: AnalyticsListViewModel) {
    // transformLatest restarts TradingFlowCoroutine on each new item list; the bare collect() only
    // drives the flow and discards whatever is emitted.
    viewModel.repository.items.transformLatest(
        TradingFlowCoroutine(
            null,
            viewModel,
            7
        )
    ).collect()
}

/**
 * The events field is cast to Flow<Any?> without a check, and CollectorSwitch handles each event
 * in turn.
 */
suspend fun suspendCase21(observer: ClosedOrderLifecycleObserver) {
    (observer.events as Flow<Any?>).collect(CollectorSwitch(1, observer))
}

suspend fun suspendCase22(viewModel: NotificationSettingsViewModel) {
    // drop(1) skips the first settings value, so only later changes reach the mapping;
    // distinctUntilChanged then drops each mapped value equal to the one before it.
    val changes = SettingsFlow(viewModel.settings, 0).drop(1)
    MappingCollector(
        28,
        changes,
        viewModel
    ).distinctUntilChanged()
        .collect(CollectorSwitch(2, viewModel))
}

suspend fun suspendCase23(function: DispatchingFunction, value: Int) {
    function.invoke(value)
}

suspend fun suspendCase24(launcher: MtTerminalLauncher): Enum<*> {
    return launcher.terminalResolver.resolve()
}

suspend fun suspendCase25(view: BadgeTabView, count: Int) {
    // Counts of zero or below clear the badge with null, counts from 1 to 100 show the number, and
    // higher counts show 100+, so 7 gives 7, 100 gives 100 and 101 gives 100+.
    view.setBadgeText(
        count.takeIf { it > 0 }
            ?.let { if (it > 100) "100+" else it.toString() })
}

suspend fun suspendCase26(useCase: UpdateAccountsAsyncUseCase) {
    // An error from updateAccounts becomes the item 0 instead of being thrown here;
    // awaitFirstOrNull then waits for the first item or for completion and discards the result.
    useCase.repository.updateAccounts(Unit)
        .onErrorReturnItem(0)
        .awaitFirstOrNull()
}

suspend fun suspendCase27(dataSource: TradeRemoteDataSource): Any? {
    // Returns the API response for the data source's credentials unchanged.
    return dataSource.api.request(dataSource.credentials)
}

suspend fun suspendCase28(viewModel: PriceAlertViewModel) {
    viewModel.alerts.collectLatest(
        CollectorSwitchArgs(
            viewModel,
            null,
            10
        )
    )
}

suspend fun suspendCase29(logger: Logger2, peekHeight: Int) {
    logger.log("peekHeight: $peekHeight")
}
