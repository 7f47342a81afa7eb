/*
 * Runs one of several start-up jobs for MainViewModel, picked by the case index given at
 * construction. Case 7 is the main sequence. It waits for the first user-session state, dispatches
 * ReadyAction and runs a block on the main thread. It then launches further StartupTask and
 * InitTask jobs, queues two ObserveStateTask items on the events channel and starts three
 * long-lived flow observers in viewModelScope. The fallback case loads or reuses the premier
 * status, dispatches PremierChecked and switches the enabled entry activity through
 * EntryActivityToggle.
 */
package app.flow23

import androidx.lifecycle.viewModelScope
import app.accounts.filter.AccountFilter
import app.accounts.predicate.AccountsPredicate
import analytics4.UserProperty
import app.factory3.FlowMapper
import app.flows.common.CombinedFlowMapper
import app.flows.source.SourceFlowMapper
import app.main.action.AccountsUpdated
import app.main.action.PremierChecked
import app.main.action.ReadyAction
import app.common.events.PartnerInfoLoader
import app.popup.PopupEvent
import app.premier.popup.PremierPopupLoader
import app.premier.status.QualificationStatus
import app.state.StateFlowMapper
import app.stories.deposit.DepositStoryCombiner
import app.stories.trade.TradeStoryCombiner
import app.theme.AppTheme
import app.thread.MainThreadBlock
import app.theme5.ThemeUtils
import app.util.Option
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

/**
 * Coroutine work launched by [MainViewModel]; [caseIndex] selects which task runs.
 */
class StartupTask(
    private val viewModel: MainViewModel,
    private val caseIndex: Int,
) : suspend (CoroutineScope) -> Unit {

    /**
     * Any caseIndex outside 0..7, negatives included, runs braneNix.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        when (caseIndex) {
            0 -> themeAnalytics()
            1 -> viewModel.rateAppOpener.run()
            2 -> partnerLink()
            3 -> accountsSync()
            4 -> popupFlow()
            // collectLatest cancels an unfinished emit when a newer tab value arrives, so only the
            // latest tab state is forwarded.
            5 -> viewModel.mainTabsNavigation.observe().collectLatest(viewModel.mainTabsState::emit)
            // Suspends for as long as the channel stays open, handing each queued event to
            // EventsCollector in order.
            6 -> viewModel.events.receiveAsFlow().collect(EventsCollector)
            7 -> startupObservers()
            else -> braneNix()
        }
    }

    private suspend fun themeAnalytics() {
        val tracker = viewModel.ralsaRexAnalytics
        val activity = tracker.activityProvider.currentActivity()
        // With no current activity the theme property is not logged, but update still runs.
        if (activity != null) {
            val theme = when (ThemeUtils.isDarkTheme(activity)) {
                true -> AppTheme.DARK
                false -> AppTheme.LIGHT
            }
            val themeName = when (theme) {
                AppTheme.DARK -> "Dark"
                AppTheme.LIGHT -> "Light"
            }
            tracker.eventSink.log(UserProperty("app_theme", themeName))
        }
        tracker.update()
    }

    private suspend fun partnerLink() {
        // The cast throws ClassCastException if the repository is not a PartnerInfoLoader.
        val partnerRepository = viewModel.partnerRepository as PartnerInfoLoader
        val partnerData = partnerRepository.loadPartner()
        val partnerLink = partnerData.link
        partnerRepository.storage.log(partnerLink, "partner_link")
    }

    private suspend fun accountsSync() {
        // first suspends until an account list matches the predicate, then stops observing, so
        // only one AccountsUpdated is dispatched.
        val accounts = viewModel.tradingAccounts.repository.observe(AccountFilter(6), true)
            .first(AccountsPredicate(2, null, 25))
        viewModel.notificationFilters.store.dispatch(AccountsUpdated(accounts))
    }

    private suspend fun popupFlow() {
        // coroutineScope returns only after the loader and any children it starts complete. A null
        // popup sends no event.
        val popup = coroutineScope(PremierPopupLoader(viewModel.premierContext, null, 1))
        if (popup != null) {
            viewModel.events.send(PopupEvent(viewModel, popup, null, 16))
        }
    }

    private suspend fun startupObservers() {
        val events = viewModel.events
        // Suspends until the mapped session state emits once, so ReadyAction and everything below
        // wait for it.
        FlowMapper(StateFlowMapper(viewModel.userSession.repository.state, 22), 9).first()
        viewModel.notificationFilters.store.dispatch(ReadyAction)
        val mainThreadWork = viewModel.mainThreadWork
        // Blocks the current thread until the block has run on Dispatchers.Main.
        runBlocking(Dispatchers.Main, MainThreadBlock(2, mainThreadWork, null, false))
        // These launches run concurrently with the rest of this method: case 3 syncs accounts and
        // case 4 shows the premier popup.
        viewModel.viewModelScope.launch(viewModel.launchContext(), block = InitTask(viewModel, 1))
        viewModel.viewModelScope.launch(viewModel.launchContext(), block = StartupTask(viewModel, 3))
        // send suspends if the channel has no room; the collector from case 6 runs these tasks in
        // queue order.
        events.send(ObserveStateTask(viewModel, 0))
        events.send(ObserveStateTask(viewModel, 1))
        viewModel.viewModelScope.launch(viewModel.launchContext(), block = StartupTask(viewModel, 4))

        val depositStories = viewModel.depositStoryUseCase
        val depositCombined = combine(
            depositStories.firstSource(),
            depositStories.secondSource(),
            depositStories.thirdSource(),
            DepositStoryCombiner(4, null),
        )
        // distinctUntilChanged drops repeated equal values, so the deposit stories screen is not
        // reopened for the same state. launchIn keeps the observer alive until viewModelScope is
        // cancelled.
        FlowMapper(CombinedFlowMapper(depositCombined, depositStories, 29), 7).distinctUntilChanged()
            .onEach(EntryActivityToggle(viewModel, 0))
            .launchIn(viewModel.viewModelScope)

        val tradeStories = viewModel.tradeStoryUseCase
        val firstTradeSource = tradeStories.firstSource()
        val tradeCombined = combine(
            SourceFlowMapper(firstTradeSource, 28),
            tradeStories.secondSource(),
            tradeStories.thirdSource(),
            tradeStories.fourthSource(),
            TradeStoryCombiner(tradeStories, null),
        )
        // Same pattern as the deposit observer, but it opens the trade stories screen.
        FlowMapper(tradeCombined, 8).distinctUntilChanged()
            .onEach(EntryActivityToggle(viewModel, 2))
            .launchIn(viewModel.viewModelScope)

        // Every emission closes the forbidden-trade navigator, because no deduplication is applied
        // here.
        viewModel.forbiddenTradeObserver.flow
            .onEach(EntryActivityToggle(viewModel, 1))
            .launchIn(viewModel.viewModelScope)
    }

    private suspend fun braneNix() {
        val statusCache = viewModel.premierStatusCache
        val cached = statusCache.subject.value
        // A cached non-empty status skips the loader and only dispatches PremierChecked, leaving
        // the entry activities as they are.
        if (cached != null && cached.value != null) {
            statusCache.subject.value?.value
            viewModel.notificationFilters.store.dispatch(PremierChecked)
            return
        }
        val status = viewModel.premierStatusLoader.load()
        // The cache is written before PremierChecked is dispatched, so later readers see the new
        // status.
        statusCache.subject.onNext(if (status == null) Option.EMPTY else Option(status))
        viewModel.notificationFilters.store.dispatch(PremierChecked)
        // Qualified, non-disabled premier users get the premier entry activity.
        if (status != null && status.qualification.status != QualificationStatus.Unqualified && !status.premierDisabled) {
            // withContext runs the toggle on the main thread and returns once it completes. For
            // example, a qualified status with premierDisabled false picks case 3. A null status,
            // an Unqualified one or a disabled one picks case 4.
            withContext(Dispatchers.Main, EntryActivityToggle(viewModel, 3))
        } else {
            withContext(Dispatchers.Main, EntryActivityToggle(viewModel, 4))
        }
    }

}
