/*
 * Runs one of several screen-level suspend actions, chosen by the integer kind and applied to a
 * receiver of the matching type. Each branch casts the receiver to the one type it expects,
 * performs its work and mostly returns Unit; a few return the result of the call they wrap. Many
 * branches collect a flow and so suspend until that flow ends or the calling coroutine is
 * cancelled. The extra value is read only by the scroll branch and the passcode-digit branches,
 * and the invoke argument is read only by the tab branch.
 */
package app.coroutines3

import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.animateTo
import androidx.compose.animation.core.spring
import app.accounts.AccountsRepositoryImpl
import app.accountscreen.AccountScreenViewModel
import app.accountscreen.handlers.AccountsUpdateLambda
import app.accountscreen.states.LoadingState
import app.collectors.CollectLambda
import app.config.ConfigLoader
import app.entities.Entry
import app.events.EventsViewModel
import app.events.filters.EventFilter
import app.events.handlers.EventHandler
import app.events.mappers.EventMapper
import app.session2.ExperimentKey
import app.flowblocks.ItemsSourceBlock
import app.velvevio.FlowTransform
import app.flowsource.BlockFlow
import app.flowtiming.throttle
import app.fragments.showChildFragment
import account.funds.items.ExdValueItem
import account.funds.items.MarginLevelItem
import account.funds.items.OrdersItem
import account.funds.items.ProfitItem
import account.funds.items.SimpleValueItem
import app.list.viewholders.CloseOrderViewHolder
import app.list.viewholders.CollectingViewHolder
import app.list.viewholders.DescriptionViewHolder
import app.list.viewholders.ExdBalanceViewHolder
import app.list.viewholders.TextBalanceViewHolder
import app.main.tabs.MainTabsViewModel
import app.mappers.EntryMapper
import app.market.ChildFragmentFactory
import app.solbelix.ConfigureSdkCoroutine
import app.solbelix.EnsureSdkCoroutine
import app.solbelix.MarketingCloudContext
import app.solbelix.MarketingCloudManager
import app.solbelix.MarketingEventCollector
import app.solbelix.PushManagerReadyListener
import app.orders.OrderViewModel
import app.passcode2.PasscodeConfirmState
import passcode2.PasscodeDataModel
import passcode2.PasscodeLoginDelegate
import passcode2.PasscodeScreenDataModel
import passcode2.PasscodeViewModel
import com.miralio.features.performance.impl.presentation.root.viewmodels.PerformanceViewModel
import app.refresh.RefreshViewModel
import app.screens.LoaderViewModel
import app.settings.SettingsRepository
import app.signup.navigation.SignUpNavOptions
import app.status.StatusViewModel
import app.status.data.StatusResolverImpl
import app.sync.ChangedItemsFlow
import app.sync.ItemsSynchronizer
import app.sync.SyncErrorHandler
import app.sync.SyncItemsAction
import app.tasks.BackgroundJob
import app.updates.UpdateLambda
import app.watchlist.WatchlistViewModel
import app.compose.lambdas.j1_2
import com.miralio.android.pa.R
import com.miralio.features.tabs.market.impl.presentation.view.MarketFragment
import com.miralio.features.terminal.impl.presentation.order.create.views.DownloadApkAlertFragment
import com.miralio.valriro.impl.presentation.cymenex.views.fragments.CymeNexProtectionInformationFragment
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdk
import io.sentry.internal.debugmeta.c_2
import app.items.a0_2
import app.async.n1_2
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.suspendCoroutine
import kotlin.jvm.internal.Ref
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.runBlocking
import s2.m0_2

/**
 * Suspend blocks of several screens, chosen by [kind] and run against [receiver].
 */
class CoroutineTask(
    val receiver: Any?,
    val extra: Int,
    val kind: Int,
) : suspend (Any?) -> Any? {

    /**
     * Sets extra to 0, which suits kinds whose branches never read extra.
     */
    constructor(receiver: Any?, kind: Int) : this(receiver, 0, kind)

    /**
     * Every branch casts receiver without checking it first, so a receiver that does not match its
     * kind throws ClassCastException.
     */
    override suspend fun invoke(value: Any?): Any? {
        return when (kind) {
            0 -> {
                val viewModel = receiver as SignUpViewModel
                val router = viewModel.router
                // An ineligible user goes straight to the residence screen, and the experiment
                // version is never resolved for them.
                if (!viewModel.checkEligibility()) {
                    router.navigator.navigate(listOf("YOUR_RESIDENCE"), SignUpNavOptions(0))
                    return Unit
                }
                // This runs before the participation check, so the experiment version is settled
                // before that check picks the next screen.
                viewModel.analytics.experimentManager.resolveFlowVersion(ExperimentKey.AB_NO_COUNTRY_REG)
                if (viewModel.isParticipatingInCountry()) {
                    router.navigator.navigate(listOf("EMAIL_ENTERING"), SignUpNavOptions(1))
                } else {
                    router.navigator.navigate(listOf("YOUR_RESIDENCE"), SignUpNavOptions(0))
                }
                Unit
            }
            1 -> {
                val viewModel = receiver as WatchlistViewModel
                // collectLatest cancels the running collector block whenever a new state arrives,
                // so only the newest state is ever fully handled.
                viewModel.state.collectLatest(CollectLambda(viewModel, 10))
                Unit
            }
            // Returns whatever resolve() produces instead of Unit.
            2 -> ((receiver as StatusViewModel).statusResolver as StatusResolverImpl).resolve()
            3 -> {
                // value must be a Number, or the cast fails; it is read only in this branch.
                val count = (value as Number).toInt()
                val viewModel = receiver as MainTabsViewModel
                // Reselects the current tab, and count decides the second argument: a count of 1
                // or 0 passes true, while 2 passes false.
                viewModel.updateSelectedTab(viewModel.currentTabState().tabIndex, count <= 1)
                Unit
            }
            // Returns the value produced by get() on whatever submit() returns.
            4 -> (receiver as BackgroundJob).submit().get()
            5 -> {
                val viewModel = receiver as EventsViewModel
                val events = viewModel.events
                // The filter wraps the mapper, and both refer back to the view model; every event
                // goes to the collector built from the filter and the handler.
                val handler = EventHandler(viewModel, 1)
                val mapper = EventMapper(14, viewModel)
                val filter = EventFilter(7, mapper, viewModel)
                events.collect(n1_2(filter, handler, 0))
                Unit
            }
            6 -> {
                (receiver as CymeNexProtectionInformationFragment).router.navigateBack()
                Unit
            }
            7 -> {
                val viewModel = receiver as AccountScreenViewModel
                // Loading is shown before observation starts, so it stays on screen until the
                // update lambda handles the first emission.
                viewModel.screenState.value = LoadingState
                (viewModel.accountsRepository as AccountsRepositoryImpl).observeAccounts()
                    .onEach(AccountsUpdateLambda(1, viewModel))
                    .collect()
                Unit
            }
            8 -> {
                val fragment = receiver as MarketFragment
                // The experiment variant decides which container and which factory case are used;
                // only one child fragment is shown.
                if (fragment.experimentManager.getVariant(ExperimentKey.LEGACY_ACCOUNT).isEnabled()) {
                    fragment.showChildFragment(R.id.tradeAccountFragment, null, ChildFragmentFactory(fragment, 6))
                } else {
                    fragment.showChildFragment(R.id.miniAccountCardFragment, null, ChildFragmentFactory(fragment, 7))
                }
                Unit
            }
            // Returns the result of load().
            9 -> (receiver as LoaderViewModel).loader.load()
            10 -> {
                // Moves to item [extra] at offset zero; item animations are reset when the position changes.
                val state = receiver as a0_2
                val position = state.d
                // The reset runs only when the current index is not extra or the offset is not
                // zero, and it runs before the new position is written, so the comparison sees the
                // old values.
                if (position.b.j() != extra || position.c.j() != 0) {
                    val animator = state.m
                    animator.e()
                    animator.b = null
                    animator.c = -1
                }
                position.a(extra, 0)
                position.e = null
                val remeasurement = state.j
                // When the nullable field is null, the position is still updated but that call is
                // skipped.
                if (remeasurement != null) {
                    (remeasurement as m0_2).l()
                }
                Unit
            }
            11 -> {
                (receiver as Flow<*>).collect()
                Unit
            }
            12 -> {
                val viewModel = receiver as PerformanceViewModel
                val state = viewModel.store.state as MutableStateFlow<*>
                // Suspends for as long as the transformed store state emits, and each new emission
                // cancels the collector block still running for the previous one.
                FlowTransform(state, 7).collectLatest(CollectLambda(viewModel, 15))
                Unit
            }
            13 -> {
                val flow = (receiver as SettingsRepository).flowProvider() as Flow<*>
                // Only the first emission is taken, and then collection stops.
                val entry = flow.firstOrNull() as Entry?
                if (entry != null) EntryMapper.map(entry.data) else null
            }
            14 -> {
                val loader = receiver as ConfigLoader
                // The fetch suspends outside the synchronized block, because a suspension point
                // cannot sit inside a critical section.
                val config = loader.fetchConfig()
                synchronized(loader) {
                    loader.config = config
                    // The pending request is completed with the same config that was just stored,
                    // then cleared, so that request is completed only once.
                    loader.pendingConfig?.complete(config)
                    loader.pendingConfig = null
                }
                Unit
            }
            15 -> {
                val holder = receiver as ExdBalanceViewHolder
                (holder.binding?.item as ExdValueItem?)?.state?.collectLatest(UpdateLambda(holder, 6))
                Unit
            }
            16 -> {
                val holder = receiver as CollectingViewHolder
                (holder.binding?.item as MarginLevelItem?)?.state?.collectLatest(UpdateLambda(holder, 7))
                Unit
            }
            17 -> {
                val holder = receiver as CloseOrderViewHolder
                (holder.binding?.item as OrdersItem?)?.state?.collectLatest(UpdateLambda(holder, 8))
                Unit
            }
            18 -> {
                val holder = receiver as TextBalanceViewHolder
                (holder.binding?.item as ProfitItem?)?.state?.collectLatest(UpdateLambda(holder, 9))
                Unit
            }
            19 -> {
                val holder = receiver as DescriptionViewHolder
                (holder.binding?.item as SimpleValueItem?)?.state?.collectLatest(UpdateLambda(holder, 10))
                Unit
            }
            20 -> {
                @Suppress("UNCHECKED_CAST")
                val animationState = (receiver as c_2).f as AnimationState<Float, AnimationVector1D>
                // Suspends until the value settles at 0f; with a visibility threshold of 0.5 the
                // spring counts as finished once it is within 0.5 of the target.
                animationState.animateTo(
                    0f,
                    spring(stiffness = 400f, visibilityThreshold = 0.5f),
                    sequentialAnimation = true,
                )
                Unit
            }
            21 -> {
                val viewModel = receiver as OrderViewModel
                // Works like kind 12, but follows the interactor state and uses a different
                // collector case.
                FlowTransform(viewModel.interactor.state, 7).collectLatest(CollectLambda(viewModel, 26))
                Unit
            }
            22 -> {
                (receiver as DownloadApkAlertFragment).router.navigator.open("trade")
                Unit
            }
            23 -> {
                val synchronizer = receiver as ItemsSynchronizer
                // This collection must end before the lines below run, so the change-sync pipeline
                // starts only after the source flow completes.
                BlockFlow(ItemsSourceBlock(synchronizer))
                    .catch(SyncErrorHandler(synchronizer, 1))
                    .collectLatest(UpdateLambda(synchronizer, 18))
                val latestItems = Ref.ObjectRef<List<*>>()
                val items = synchronizer.items
                // Seeds the shared reference with the current items, or an empty list when there
                // are none, so the first change is measured against a list.
                latestItems.element = items.value as List<*>? ?: emptyList<Any?>()
                // The same reference is handed to both the change flow and the sync action, so
                // they share one latest-items list.
                ChangedItemsFlow(0, FlowTransform(items, 7), latestItems)
                    .throttle(5.seconds)
                    .mapLatest(SyncItemsAction(synchronizer, latestItems))
                    .catch(SyncErrorHandler(synchronizer, 0))
                    .collectLatest(j1_2(2, null, 4))
                Unit
            }
            24 -> {
                (receiver as RefreshViewModel).refresh()
                Unit
            }
            25 -> {
                val context = receiver as MarketingCloudContext
                // runBlocking blocks the current thread until SDK configuration finishes, and only
                // after that are events collected.
                runBlocking(block = ConfigureSdkCoroutine(context.manager))
                context.events.collect(MarketingEventCollector)
            }
            26 -> {
                val manager = receiver as MarketingCloudManager
                // Suspends until the ready listener resumes the continuation, and the value it
                // resumes with becomes this branch's result.
                suspendCoroutine<Any?> { continuation ->
                    (runBlocking(EmptyCoroutineContext, EnsureSdkCoroutine(manager)) as SFMCSdk)
                        .mp(PushManagerReadyListener(continuation))
                }
            }
            // 27 to 29 append the digit [extra] while the code is shorter than six characters.
            27 -> {
                val state = (receiver as PasscodeViewModel).state
                // For example, code "12345" with extra 7 becomes "123457" and the error is
                // cleared; once the code has six characters, further digits are ignored.
                if ((state.value as PasscodeDataModel).code.length < 6) {
                    state.update { current ->
                        (current as PasscodeDataModel).copy(code = current.code + extra, error = null)
                    }
                }
                Unit
            }
            28 -> {
                // Same rule as kind 27, applied to the login delegate's screen model.
                val state = (receiver as PasscodeLoginDelegate).state
                if ((state.value as PasscodeScreenDataModel).code.length < 6) {
                    state.update { current ->
                        (current as PasscodeScreenDataModel).copy(code = current.code + extra, error = null)
                    }
                }
                Unit
            }
            else -> {
                // The else branch catches every kind not listed above, including 29, and always
                // casts the receiver to PasscodeViewModel holding a confirm state.
                val state = (receiver as PasscodeViewModel).state
                if ((state.value as PasscodeConfirmState).code.length < 6) {
                    state.update { current ->
                        (current as PasscodeConfirmState).copy(code = current.code + extra, error = null)
                    }
                }
                Unit
            }
        }
    }
}
