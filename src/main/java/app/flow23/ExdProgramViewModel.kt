/*
 * Stores the screen's injected collaborators as public read-only properties and starts its
 * background work as soon as it is built. The init block launches seven ProgramInitLambda jobs in
 * viewModelScope. Each job gets this instance and its own kind number, and reaches the
 * collaborators through these properties. One job runs on the scope's own context and six run on
 * the context from createWorkContext. Output leaves through events, which keeps at most one
 * pending value, and commands, which hands each value to a single receiver.
 */
package app.flow23

import account.AccountComponent
import account3.AccountListUseCaseHolder
import app.fetch.TerminalAnalytics
import androidx.lifecycle.viewModelScope
import app.base3.LifecycleDisposables
import app.dependencies.ClockHolder
import app.dispatch4.ForbiddenTradeHandler
import app.flow13.CoroutineDispatchers
import app.flow12.TabRouterHolder
import app.util.Router
import appicon.ContextHolder
import app.coroutine.emitters.StoriesUseCaseBundle
import exd.summary.ExdSummaryLauncher
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import app.messages.CompositeMessagesProvider
import app.module.config.ActionEventsHolder
import platformsplit.MarketContext
import app.popups.PopupDependencies
import portfolio.PortfolioRepository
import app.premier.state.PremierActiveChecker
import ralsarex.RalsaRexIntentHandler
import rateapp2.RateAppChecker
import app.reminder.ReminderController
import status.lookup.StatusLookup
import flow.emit.StoryVisibilityUseCases
import app.brivitec.RalsaRexDependencies
import kotlin.coroutines.CoroutineContext

class ExdProgramViewModel(
    router: Router,
    getTradingAccounts: AccountListUseCaseHolder,
    getPremierProgressUseCase: PremierActiveChecker,
    premierContext: ClockHolder,
    partnerRepository: PortfolioRepository,
    realAccountContext: AccountComponent,
    ralsaRexAnalytics: TerminalAnalytics,
    appIconChanger: ContextHolder,
    dispatchers: CoroutineDispatchers,
    rateAppOpener: RateAppChecker,
    getExdStartScreenPopupUseCase: PopupDependencies,
    getNotificationFilters: ActionEventsHolder,
    ralsaRexIntentHandler: RalsaRexIntentHandler,
    jalnoLio: RalsaRexDependencies,
    mainTabsNavigation: TabRouterHolder,
    messagesProvider: CompositeMessagesProvider,
    reminderOpener: ReminderController,
    exdNavigator: ExdSummaryLauncher,
    shouldShowDepositStoryUseCase: StoriesUseCaseBundle,
    mfpStoryFragmentFactory: StatusLookup,
    shouldShowTradeStoryUseCase: StoryVisibilityUseCases,
    fenvaVexDueToPlatformSplitErrorContext: MarketContext,
    forbiddenTradeNavigator: ForbiddenTradeHandler
) : LifecycleDisposables() {

    /**
     * Each constructor parameter is stored in a public property so the init jobs, which receive
     * only this instance, can reach it.
     */
    val router: Router = router

    val getTradingAccounts: AccountListUseCaseHolder = getTradingAccounts

    val getPremierProgressUseCase: PremierActiveChecker = getPremierProgressUseCase

    val premierContext: ClockHolder = premierContext

    val partnerRepository: PortfolioRepository = partnerRepository

    val realAccountContext: AccountComponent = realAccountContext

    val ralsaRexAnalytics: TerminalAnalytics = ralsaRexAnalytics

    val appIconChanger: ContextHolder = appIconChanger
    val dispatchers: CoroutineDispatchers = dispatchers

    val rateAppOpener: RateAppChecker = rateAppOpener

    val getExdStartScreenPopupUseCase: PopupDependencies = getExdStartScreenPopupUseCase

    val getNotificationFilters: ActionEventsHolder = getNotificationFilters
    val ralsaRexIntentHandler: RalsaRexIntentHandler = ralsaRexIntentHandler

    val jalnoLio: RalsaRexDependencies = jalnoLio
    val mainTabsNavigation: TabRouterHolder = mainTabsNavigation
    val messagesProvider: CompositeMessagesProvider = messagesProvider

    val reminderOpener: ReminderController = reminderOpener

    val exdNavigator: ExdSummaryLauncher = exdNavigator

    val shouldShowDepositStoryUseCase: StoriesUseCaseBundle = shouldShowDepositStoryUseCase

    val mfpStoryFragmentFactory: StatusLookup = mfpStoryFragmentFactory

    val shouldShowTradeStoryUseCase: StoryVisibilityUseCases = shouldShowTradeStoryUseCase

    val fenvaVexErrorContext: MarketContext = fenvaVexDueToPlatformSplitErrorContext

    val forbiddenTradeNavigator: ForbiddenTradeHandler = forbiddenTradeNavigator

    /**
     * There is no replay and one extra slot, so emitting never suspends. If A then B arrive before
     * a slow subscriber takes A, A is dropped and B is delivered. Values emitted while nobody
     * subscribes are lost.
     */
    val events: MutableSharedFlow<Any> =
        MutableSharedFlow(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    /**
     * This is a rendezvous channel: send suspends until a receiver takes the value, and each value
     * goes to exactly one receiver.
     */
    val commands: Channel<Any> = Channel()

    /**
     * This block must stay below the property declarations. Kotlin runs initializers in source
     * order, and the launched jobs read those properties through this.
     */
    init {
        // The first job runs on the default scope context, the others on the work context.
        viewModelScope.launch(block = ProgramInitLambda(this, 0))
        // The pooled jobs may start and interleave in any order, so launch order implies no
        // execution order.
        viewModelScope.launch(createWorkContext(), block = ProgramInitLambda(this, 2))
        viewModelScope.launch(createWorkContext(), block = ProgramInitLambda(this, 1))
        viewModelScope.launch(createWorkContext(), block = ProgramInitLambda(this, 8))
        viewModelScope.launch(createWorkContext(), block = ProgramInitLambda(this, 5))
        viewModelScope.launch(createWorkContext(), block = ProgramInitLambda(this, 6))
        viewModelScope.launch(createWorkContext(), block = ProgramInitLambda(this, 7))
    }

    /**
     * The right-hand element replaces any element with the same key, so threadPool overrides a
     * dispatcher in baseContext and keeps its other elements.
     */
    fun createWorkContext(): CoroutineContext =
        baseContext + dispatchers.threadPool

}
