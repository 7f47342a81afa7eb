/*
 * Packs an integer kind and two untyped slots into a no-argument function, so one class can stand
 * in for many small callbacks. On invoke, the kind picks a branch that casts first and second to
 * the types that branch expects and runs it. Most branches hand an item's action, or the first
 * slot itself, to a callback held in second and return Unit. The rest return a value such as a
 * regex match, a price, a flow controller or a coroutine scope. A kind paired with the wrong slot
 * types fails only when invoked, with ClassCastException. Any kind outside 0 to 28, including
 * negative values, falls through to the last branch, which casts first to ChipItem and forwards
 * its action() result.
 */
package app.ui.content

import accountstate.AccountSelected
import android.content.Context
import android.os.Build
import android.os.Parcelable
import androidx.lifecycle.viewModelScope
import bannerevents.ShowBanner
import bannermodels.Banner
import banners.BannersViewModel
import callbacks.CloseCallback
import cards.CardItem
import chips.ChipItem
import com.miralio.features.exd.impl.presentation.details.views.fragments.ExdDetailsFragment
import com.miralio.features.terminal.impl.presentation.order.create.views.ShortNewOrderButtonsFragment
import com.miralio.stories.presentation.banners.hardcoded.view.HardcodedBannersFragment
import com.miralio.valriro.impl.presentation.video.views.widgets.VideoLayout
import common.createScope
import controllers.AccountFlowController
import controllers.BasicFlowController
import controllers.ExtendedFlowController
import controllers.SelectionFlowController
import dispatch.DefaultDispatchers
import dispatch.ScopeDispatchers
import dispatching.DispatchingFunction1
import dispatching.DispatchingSuspendFunction
import errors.LoggingExceptionHandler
import exdactions.ExdDialogAction
import velvevio.MappedFlow
import header.HeaderState
import headerevents.HeaderClicked
import items.ClickableListItem
import keysets.keySetOf
import kotlin.jvm.internal.Ref
import linkmodels.LinkItem
import links.resolveLink
import pickers.PickerState
import popups.PopupModel
import quotes.QuoteHolder
import repository.DataRepository
import results.ResultDispatcher
import rows.RowItem
import scenario.AccountScenario
import scenario.BasicScenario
import scenario.ExtendedScenario
import scenario.ReducedScenario
import scenario.SelectionScenario
import scenarioflow.ScenarioViewModel
import sessions.SessionCollector
import sessions.SessionController
import sources.SwitchSource
import tiles.TileItem

// Dispatches to one of several small actions selected by kind.
public class ActionInvoker(
    public val kind: Int,
    public val first: Any?,
    public val second: Any?
) : () -> Any? {

    /**
     * Takes the callback before the target but stores the target as first and the callback as
     * second, which is the order the callback branches of invoke read them in.
     */
    public constructor(callback: (Any?) -> Any?, target: Any?, kind: Int) : this(kind, target, callback)

    /**
     * UNCHECKED_CAST covers the casts to function types, whose parameter types are erased and
     * cannot be checked at runtime; DEPRECATION covers the untyped getParcelable call in kind 10.
     */
    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    override fun invoke(): Any? {
        return when (kind) {
            // Forwards the row's click action only when one is set; with a null clickAction the
            // callback is not called and Unit is still returned.
            0 -> {
                val item = first as DefaultListItem
                val onAction = second as (Any?) -> Any?
                val clickAction = item.clickAction
                if (clickAction != null) {
                    onAction(clickAction)
                }
                Unit
            }
            // Reads the current value of contentState and the IntRange held in layoutState.d.f,
            // passes them to a1.k_2, and returns whatever j0.i_2 returns for layoutState, the
            // content and that result.
            1 -> {
                val contentState = first as h1.h0_2<*>
                val layoutState = second as j0.a0_2
                val intervalContent = contentState.value as j0.g_2
                val range = layoutState.d.f.value as IntRange
                val keyIndexMap = a1.k_2(range, intervalContent)
                j0.i_2(layoutState, intervalContent, keyIndexMap)
            }
            2 -> {
                val dialog = first as i.e0_2
                val fragment = second as ExdDetailsFragment
                // dismiss is called before ExdDialogAction is dispatched to the fragment's view
                // model.
                dialog.dismiss()
                val viewModel = fragment.viewModel
                viewModel.actionDispatcher.dispatch(ExdDialogAction)
                Unit
            }
            // Kinds 3, 9, 23 and 24 all pass first unchanged to the callback in second and discard
            // its result.
            3 -> {
                (second as (Any?) -> Any?).invoke(first)
                Unit
            }
            4 -> {
                val viewModel = first as ScenarioViewModel
                val dispatchers = second as DefaultDispatchers
                // The !! throws NullPointerException if the view model scope's context has no
                // element under g22.y_2.e; the element found is cast to g22.h1_2, passed to
                // g22.j1_2, and combined with the chosen dispatcher.
                val parentJob = viewModel.viewModelScope.coroutineContext[g22.y_2.e]!! as g22.h1_2
                val context = g22.j1_2(parentJob) + dispatchers.dispatcher()
                // Adds a LoggingExceptionHandler built from viewModel.errorLogger to the context
                // before g22.e0_2.c turns it into the scope handed to each controller below.
                val scope = g22.e0_2.c(context + LoggingExceptionHandler(viewModel.errorLogger))
                // The when covers every scenario, and the controller it builds is what invoke
                // returns. Object scenarios match by equality, while ExtendedScenario and
                // AccountScenario match by type, which lets the AccountScenario branch read
                // mode.params.
                when (val mode = viewModel.scenario) {
                    BasicScenario -> BasicFlowController(
                        scope,
                        viewModel.navigator,
                        viewModel.formatter,
                        viewModel.loadAccounts,
                        viewModel.loadSettings,
                        viewModel.loadLimits,
                        viewModel.loadFees,
                        viewModel.analytics
                    )
                    is ExtendedScenario -> ExtendedFlowController(
                        scope,
                        viewModel.navigator,
                        viewModel.formatter,
                        viewModel.loadMethods,
                        viewModel.loadSettings,
                        viewModel.loadBalances,
                        viewModel.loadLimits,
                        viewModel.loadFees,
                        viewModel.analytics,
                        viewModel.featureToggles,
                        viewModel.userProvider,
                        viewModel.config
                    )
                    SelectionScenario -> SelectionFlowController(
                        scope,
                        viewModel.navigator,
                        viewModel.formatter,
                        viewModel.loadAccounts,
                        viewModel.loadHistory,
                        viewModel.loadSettings,
                        viewModel.loadRates,
                        viewModel.loadStatus,
                        viewModel.loadDetails,
                        viewModel.analytics
                    )
                    // Reuses BasicFlowController, but passes loadRates and loadStatus where the
                    // BasicScenario branch passes loadLimits and loadFees.
                    ReducedScenario -> BasicFlowController(
                        scope,
                        viewModel.navigator,
                        viewModel.formatter,
                        viewModel.loadAccounts,
                        viewModel.loadSettings,
                        viewModel.loadRates,
                        viewModel.loadStatus,
                        viewModel.analytics
                    )
                    is AccountScenario -> AccountFlowController(
                        scope,
                        mode.params,
                        viewModel.navigator,
                        viewModel.loadOptions,
                        viewModel.loadSettings,
                        viewModel.loadRates,
                        viewModel.loadStatus,
                        viewModel.loadDetails,
                        viewModel.analytics,
                        viewModel.config
                    )
                }
            }
            // Same as kind 0, but for a ClickableListItem.
            5 -> {
                val item = first as ClickableListItem
                val onAction = second as (Any?) -> Any?
                val clickAction = item.clickAction
                if (clickAction != null) {
                    onAction(clickAction)
                }
                Unit
            }
            6 -> {
                val state = first as HeaderState
                val onAction = second as (Any?) -> Any?
                if (state.isClickable) {
                    onAction(HeaderClicked)
                }
                Unit
            }
            // Returns what k0.y0_2 returns for the registry, the value of
            // kotlin.collections.w0_2.d() and the holder.
            7 -> {
                val registry = first as q1.f_2
                val holder = second as q1.d_2
                k0.y0_2(registry, kotlin.collections.w0_2.d(), holder)
            }
            8 -> {
                val fragment = first as ShortNewOrderButtonsFragment
                val state = second as AccountSelected
                val viewModel = fragment.viewModel
                val account = state.account
                // Switches to the account carried by the AccountSelected state and tags the switch
                // with SHORT_ORDER_BUTTONS as its source.
                viewModel.orderInteractor.accountSwitcher.switchAccount(account, SwitchSource.SHORT_ORDER_BUTTONS)
                Unit
            }
            9 -> {
                (second as (Any?) -> Any?).invoke(first)
                Unit
            }
            10 -> {
                val viewModel = first as BannersViewModel
                // requireArguments throws IllegalStateException if the fragment has no arguments
                // bundle.
                val bundle = (second as HardcodedBannersFragment).requireArguments()
                // From API 33 (TIRAMISU) the class-checked getParcelable overload is used; earlier
                // versions only have the untyped one.
                val parcelable: Parcelable? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    bundle.getParcelable("BANNER_KEY", Banner::class.java)
                } else {
                    bundle.getParcelable("BANNER_KEY")
                }
                // The !! throws if the bundle holds nothing under BANNER_KEY, so this fragment
                // must be created with a banner stored there.
                val banner = parcelable!! as Banner
                viewModel.onEvent(ShowBanner(banner))
                Unit
            }
            11 -> {
                val regex = first as Regex
                val sequence = second as CharSequence
                // Returns the first match of regex in sequence, searching from index 0, or null
                // when there is none.
                regex.find(sequence)
            }
            // Kinds 12, 16 and 20 forward the action of a CardItem, TileItem or RowItem
            // respectively.
            12 -> {
                (second as (Any?) -> Any?).invoke((first as CardItem).action)
                Unit
            }
            13 -> {
                val contentState = first as h1.h0_2<*>
                val layoutState = second as l0.z_2
                val intervalContent = contentState.value as l0.o_2
                // Follows the same steps as kind 1 over the l0 types, except that the range is
                // read from layoutState.d.i after casting it to k0.i0_2.
                val range = (layoutState.d.i as k0.i0_2).value as IntRange
                val keyIndexMap = a1.k_2(range, intervalContent)
                l0.p_2(layoutState, intervalContent, keyIndexMap)
            }
            14 -> {
                val factory = first as l42.d_2
                val context = second as ox0.j
                val values = factory.c
                val scope = context.g as r42.a_2?
                if (values.get(scope?.b) == null && factory.b) {
                    values.put(scope!!.b, factory.a(context))
                }
                Unit
            }
            15 -> {
                val factory = first as l42.e_2
                val context = second as ox0.j
                // Fills factory.b from factory.a(context) on the first invocation, and later calls
                // keep that value. If factory.a returns null, the next invocation calls it again.
                if (factory.b == null) {
                    factory.b = factory.a(context)
                }
                Unit
            }
            16 -> {
                (second as (Any?) -> Any?).invoke((first as TileItem).action)
                Unit
            }
            17 -> {
                val repository = first as DataRepository
                // Hands the repository's observe() result and a DispatchingSuspendFunction with
                // tag 1 wrapping second to j22.u_2.K, and returns its result.
                j22.u_2.K(repository.observe(), DispatchingSuspendFunction(null, second, 1))
            }
            18 -> {
                val dispatcher = first as ResultDispatcher
                // Subscribes under the single key DEPOSIT with a DispatchingFunction1 of tag 27
                // wrapping second; the subscription result is discarded.
                dispatcher.subscribe(keySetOf("DEPOSIT"), DispatchingFunction1(27, second))
                Unit
            }
            19 -> {
                val dispatchers = first as ScopeDispatchers
                val controller = second as SessionController
                val scope = createScope(dispatchers.dispatcher())
                // started begins false and is shared by reference with the SessionCollector, so
                // any change the collector makes persists across the emissions it collects.
                val started = Ref.BooleanRef()
                val source = (controller.repository as DataRepository).observe()
                // The repository flow is wrapped in MappedFlow with tag 14 and passed through
                // j22.u_2.q; j22.o1_2 then pairs the result with the collector, and j22.u_2.C
                // starts it in the new scope.
                val distinctFlow = j22.u_2.q(MappedFlow(source, 14))
                val collector = SessionCollector(controller, started, scope, null)
                j22.u_2.C(j22.o1_2(distinctFlow, collector, 0), scope)
                // Returns the scope the collection was started in, not Unit.
                scope
            }
            20 -> {
                (second as (Any?) -> Any?).invoke((first as RowItem).action)
                Unit
            }
            21 -> {
                val holder = first as QuoteHolder
                val fallback = second as Double?
                val value = holder.store.selectedPrice.value as Double?
                value ?: fallback
            }
            22 -> {
                val picker = first as PickerState
                (picker.onSelect as (Any?) -> Any?).invoke(second)
                Unit
            }
            23 -> {
                (second as (Any?) -> Any?).invoke(first)
                Unit
            }
            24 -> {
                (second as (Any?) -> Any?).invoke(first)
                Unit
            }
            25 -> {
                val popup = first as PopupModel
                val callback = second as CloseCallback
                (popup.onClose as () -> Any?).invoke()
                callback.invoke()
                Unit
            }
            // Returns resolveLink's result for the item's link directly, unlike the branches that
            // return Unit.
            26 -> resolveLink(first as Context, (second as LinkItem).link)
            27 -> {
                val player = first as g6.e0_2
                val layout = second as VideoLayout
                player.Y1()
                // Y1 is called before f0 is read, and the check is exact float equality. Only f0
                // == 0.0f leads to T1(1.0f) with setMuteStatus(false); any other value, for
                // example 0.3f, leads to T1(0.0f) with setMuteStatus(true).
                val muted = player.f0 == 0.0f
                player.T1(if (muted) 1.0f else 0.0f)
                layout.setMuteStatus(!muted)
                Unit
            }
            28 -> {
                val action = first as () -> Any?
                val counter = second as h1.g1_2
                // Runs the action only while counter.j() returns 0, then passes j() + 1 to
                // counter.k, so 0 becomes 1. If j() then reads back 1, the next invocation skips
                // the action.
                if (counter.j() == 0) {
                    action()
                    counter.k(counter.j() + 1)
                }
                Unit
            }
            else -> {
                (second as (Any?) -> Any?).invoke((first as ChipItem).action())
                Unit
            }
        }
    }
}
