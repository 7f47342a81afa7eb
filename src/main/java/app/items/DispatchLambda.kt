/*
 * Routes one-argument callbacks from many screens through a single Function1. caseId picks the
 * behavior, and each case casts the captured object and the argument to the types it expects, so
 * pairing a caseId with the wrong captured type fails at that cast. The cases cover scroll-drag
 * arithmetic on a segment, dialog and fragment selection handlers that update view-model state and
 * report analytics, and small formatters and disposers. Most cases return Unit. A few return a
 * computed value, such as the consumed scroll amount, a transaction id, a parsed date or a
 * formatted string.
 */
package app.items

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import account4.AccountModel
import account4.Leverage
import com.miralio.features.actions.api.ActionRouter
import actionsources.ActionSource
import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.viewModelScope
import app.equity.BackendApi
import account.benefit.state.parseDateStrictly
import chartlisteners.ChartSettingsListener
import chartsettings.Ext
import com.miralio.android.pa.R
import com.miralio.evririx.impl.presentation.leverage.view.EvriRixFragment
import com.miralio.features.auth.signin.impl.presentation.google.view.LinkMiralioAccountToGoogleFragment
import com.miralio.features.exd.impl.presentation.popups.custom.views.ExdCustomPopupDialog
import com.miralio.features.exd.impl.presentation.transactions.views.fragments.ExdTransactionsFragment
import com.miralio.features.performance.impl.presentation.account.views.fragments.PerformanceDividendsSelectAccountsDialog
import com.miralio.features.performance.impl.presentation.dividends.views.fragments.PerformanceDividendsFragment
import com.miralio.features.performance.impl.presentation.summary.views.fragments.PerformanceSummaryFragment
import com.miralio.features.terminal.impl.presentation.chart.settings.views.ChartSettingsDialogFragment
import com.miralio.features.terminal.impl.presentation.chart.settings.views.ItemsSelectDialog
import com.miralio.news.presentation.details.NewsDetailsFlowFragment
import com.miralio.news.presentation.group.GroupNewsFlowFragment
import com.miralio.news.presentation.group.GroupNewsFragment
import communication.CloseRoute
import communication.CommunicationAction
import communication.LinkRoute
import app.compare.SortComparator
import app.connection.AppConnectionManager
import app.connection.StateTag
import app.coroutines4.CoroutineBlock
import coroutines.CoroutineLauncher
import crosshair.CrossHairData
import dates.DateFormats
import diagnostics.Checks
import disposables.DisposableTask
import disposables.Disposer
import app.state.listeners.StateListener
import com.miralio.android.uikit.utils.Drawable
import app.time.source.DurationCompanion
import app.sync2.DisposableEffectScope
import errors.ErrorFlowHolder
import app.events2.SettingsEvent
import analytics4.Event
import app.lazy.SafeException
import exdevents.AnalyticsEvent
import app.model2.Transaction
import app.image2.CoilImageConfigurer
import account5.NamedFilter
import keys.Keyed
import kotlin.jvm.internal.TypeReference
import kotlin.math.abs
import kotlin.reflect.KTypeProjection
import layoutnodes.ChartDataSource
import app.factory3.FlowAdapter
import lazylayout.Navigator
import app.lookup.LeverageViewModel
import app.leverage.tag.LeverageFragmentFactory
import app.common.events.LoginRefresher
import mappers.Function1Result
import mathutil.ColorMath
import com.miralio.navigation.api.result.NavigationResult
import app.coroutines5.NewsViewModel
import app.orders.OrderMapper
import app.slider.SliderDragHandler
import app.flow8.FlowHolder
import pagingdata.PagedItems
import app.account4.PasswordChangeHandler
import performanceevents.PerformanceAnalyticsEvent
import com.miralio.android.pa.domain.model.performance.TimePeriod
import player.NavigationHost
import app.popup3.PopupViewModel
import com.miralio.terminal.connection.model.PriceType
import resultkeys.ResultKeys
import routing.RouterHolder
import saveable.StateRegistry
import app.factory.ScreenAction
import app.summary.SummaryViewModel
import app.biometric.TerminationSettingsViewModel
import terminals.AccountPlatform
import app.exd.summary.SummaryRewardViewModel
import transactions.ClosedOrderDetailsType
import app.error4.ErrorWithAction
import app.theme5.Formatters
import app.theme5.ThemeUtils
import com.miralio.android.uikit.utils.tint

/**
 * captured holds the one object the chosen case works on, and its required type is fixed by
 * caseId.
 */
class DispatchLambda(
    val caseId: Int,
    val captured: Any?,
) : Function1<Any?, Any?> {

    /**
     * Fixes caseId to 17, so the handler becomes the captured object read by the slider case.
     */
    constructor(segment: SliderDragHandler, keyed: Keyed) : this(17, segment)

    override fun invoke(p1: Any?): Any? {
        // Starts at zero. Case 0 returns it negated when a drag is refused, and case 17 uses it as
        // the step value when the page size is zero.
        var result = 0.0f
        when (caseId) {
            0 -> {
                val segment = captured as VerticalAbsoluteSegment
                // The drag is negated here and negated again on return, so the caller gets the
                // consumed amount in its own sign.
                var delta = -(p1 as Float)
                // A drag is refused, and zero is returned, when it points backward and the segment
                // cannot scroll back, or forward and it cannot scroll forward.
                if ((!(delta < 0.0f) || segment.canScrollBack()) &&
                    (!(delta > 0.0f) || segment.canScrollForward())
                ) {
                    // Pending scroll above half a unit on entry is only logged, not cleared, and
                    // the new delta is added on top of it.
                    if (!(abs(segment.pendingScroll) <= 0.5f)) {
                        Checks.log("entered drag with non-zero pending scroll")
                    }
                    segment.pendingScroll += delta
                    // Steps are taken only after more than half a unit has built up. For example,
                    // two drags of 0.3 accumulate to 0.6 before any move happens.
                    if (abs(segment.pendingScroll) > 0.5f) {
                        val pending = segment.pendingScroll
                        val steps = ColorMath.round(pending)
                        // The item is looked up from the state by the step count. When an anchor
                        // exists, it must also move by the same steps; otherwise the whole move is
                        // dropped and the anchor stays where it was.
                        var item = (segment.state.value as NewAlertContext)
                            .findItem(steps, !segment.flag)
                        if (item != null) {
                            val current = segment.anchor
                            if (current != null) {
                                val moved = current.findItem(steps, true)
                                if (moved != null) {
                                    segment.anchor = moved
                                } else {
                                    item = null
                                }
                            }
                        }
                        // Both branches pass pending minus whatever pendingScroll is left after
                        // the earlier calls. On success the segment moves to the item and the
                        // trigger fires; on failure an attached job is reset and the delta is
                        // applied to the current item.
                        if (item != null) {
                            segment.moveTo(item, segment.flag, true)
                            segment.trigger.value = Unit
                            segment.applyDelta(pending - segment.pendingScroll, item)
                        } else {
                            val job = segment.job
                            if (job != null) {
                                (job as ChartDataSource).reset()
                            }
                            segment.applyDelta(
                                pending - segment.pendingScroll,
                                segment.currentItem()
                            )
                        }
                    }
                    // A remainder above half a unit is subtracted from the reported delta and then
                    // cleared. For example, a drag of -3 gives a delta of 3; with 0.8 left over,
                    // it becomes 2.2, and -2.2 is returned.
                    if (!(abs(segment.pendingScroll) <= 0.5f)) {
                        delta -= segment.pendingScroll
                        segment.pendingScroll = 0.0f
                    }
                    result = delta
                }
                return -result
            }
            // Calls the captured function, reads the duration from its result, and resolves that
            // duration through CoroutineLauncher.
            1 -> return CoroutineLauncher.resolve(((captured as Function1Result).invoke(p1) as DurationCompanion).duration)
            2 -> {
                val segment = captured as FlowAdapter
                val holder = p1 as DisposableEffectScope
                // Cases 2 and 3 each wrap their captured object in a Disposer, of kind 3 for the
                // adapter and kind 5 for the navigator.
                return Disposer(3, segment)
            }
            3 -> {
                val target = captured as Navigator
                val holder = p1 as DisposableEffectScope
                return Disposer(5, target)
            }
            4 -> {
                // With no registry, every value counts as saveable.
                val registry = captured as StateRegistry?
                return registry?.canBeSaved(p1) ?: true
            }
            5 -> {
                val dialog = captured as ItemsSelectDialog
                val selected = p1 as Int
                // Walks up the parent fragments, then falls back to the activity, to find the listener.
                var host: Any? = dialog
                var current: Fragment? = dialog
                // host starts as the dialog itself, so a dialog that implements the listener is
                // used directly. Once the parent chain runs out, only an activity that implements
                // the listener is accepted.
                while (true) {
                    if (host == null) {
                        val activity: FragmentActivity? = dialog.activity
                        host = if (activity is ChartSettingsListener) activity else null
                        break
                    }
                    if (host is ChartSettingsListener) {
                        break
                    }
                    current = current?.parentFragment
                    host = current
                }
                val listener = host as ChartSettingsListener?
                if (listener != null) {
                    // A missing tag is replaced, so the string switch below never sees null.
                    var tag = dialog.requireArguments().getString("tag")
                    if (tag == null) {
                        tag = ""
                    }
                    // The listener must be the chart settings fragment; any other listener type
                    // fails this cast.
                    val fragment = listener as ChartSettingsDialogFragment
                    // Switches on the tag's hash code and then confirms with string equality, so a
                    // hash match alone never enters a branch.
                    when (tag.hashCode()) {
                        -1677893679 -> if (tag == "price_source") {
                            val viewModel = fragment.getViewModel()
                            val labels = viewModel.labels
                            val candidates = PriceType.entries
                            // Takes the first price type whose label item id equals the selected
                            // id. found is reset to null after each miss, so a search with no
                            // match leaves it null.
                            var found: PriceType? = null
                            for (candidate in candidates) {
                                found = candidate
                                if (labels.priceSourceItemId(candidate) == selected) break
                                found = null
                            }
                            if (found != null) {
                                val settings = viewModel.chartPreferences
                                // The ask flag is true only for Ask and false for every other
                                // price type. It is written to preferences before the price-source
                                // state is updated.
                                val askEnabled = found == PriceType.Ask
                                settings.preferences
                                    .putBoolean(
                                        "ASK_CANDLE_PRICE_SOURCE_ENABLED",
                                        askEnabled
                                    )
                                viewModel.priceSource.update(found)
                            }
                        }
                        1785703163 -> if (tag == "chart_type") {
                            val viewModel = fragment.getViewModel()
                            val labels = viewModel.labels
                            // Takes the first terminal whose item id equals the selection. On a
                            // match it is stored under the selected-terminal key, reported to
                            // analytics, and then pushed into the selected-terminal state.
                            var found: AccountPlatform? = null
                            for (candidate in AccountPlatform.entries) {
                                if (labels.terminalItemId(candidate) == selected) {
                                    found = candidate
                                    break
                                }
                            }
                            if (found != null) {
                                val holder = viewModel.terminalStorage
                                val storage = holder.settings
                                storage.storage.put(found, "selected_terminal_v2")
                                val analytics = viewModel.analytics
                                analytics.report(SettingsEvent(found.id, 21))
                                viewModel.selectedTerminal.updateState(null, found)
                            }
                        }
                        1809749461 -> if (tag == "form_type") {
                            val viewModel = fragment.getViewModel()
                            val labels = viewModel.labels
                            // The form-type change runs as a coroutine in the view model's scope
                            // on its dispatcher, so it is cancelled along with that scope.
                            viewModel.viewModelScope.launch(viewModel.dispatcher, block = Ext(viewModel, labels, selected, null) as suspend CoroutineScope.() -> Unit)
                        }
                    }
                }
                // The dialog is dismissed every time, whether or not a listener or a matching tag
                // was found.
                dialog.dismiss()
                return Unit
            }
            6 -> {
                // The state tag must be an AppConnectionManager, and the chosen account is passed
                // to its connect call.
                val tag = captured as StateTag
                val account = p1 as AccountModel
                (tag as AppConnectionManager).connect(account)
                return Unit
            }
            7 -> {
                val fragment = captured as NewsDetailsFlowFragment
                val navigator = fragment.newsNavigator
                // Closing the details flow goes back through the router held by the news
                // navigator.
                navigator.router.back()
                return Unit
            }
            8 -> {
                val refresher = captured as LoginRefresher
                val info = p1 as BackendApi.ExternalUserRecord
                // The user record is saved under the user_info key of the refresher's storage.
                refresher.storage.save(info, "user_info")
                return Unit
            }
            9 -> {
                val fragment = captured as ExdTransactionsFragment
                val type = p1 as ClosedOrderDetailsType
                // The chosen closed-order type becomes the reward view model's selected type.
                val value = fragment.viewModel.value as SummaryRewardViewModel
                value.selectedType.value = type
                return Unit
            }
            10 -> {
                val holder = captured as FlowHolder
                val index = p1 as Int
                val state = holder.uiState
                // Indexes outside the loaded items, including negative ones, give no transaction.
                // With 10 items, index 10 returns -1.
                val transaction: Transaction? =
                    if (index >= 0 && index < (state.value as PagedItems).itemCount()) {
                        (state.value as PagedItems).get(index) as Transaction
                    } else {
                        null
                    }
                if (transaction != null) {
                    val id = transaction.id
                    if (id != null) {
                        return id
                    }
                }
                // -1 stands for both a missing transaction and a transaction that has no id.
                return -1
            }
            11 -> {
                val dialog = captured as PerformanceDividendsSelectAccountsDialog
                val account = p1 as AccountModel
                val parent = dialog.parentFragment
                // Only a parent fragment that implements StateListener receives the choice, and
                // that parent must be the dividends fragment.
                val listener: StateListener? = if (parent is StateListener) parent else null
                if (listener != null) {
                    val fragment = listener as PerformanceDividendsFragment
                    if (account != null) {
                        val viewModel = fragment.getViewModel()
                        val state = viewModel.selection
                        val value = state.value
                        // copy keeps the rest of the selection and swaps only the account; a null
                        // selection stays null.
                        state.value = value?.copy(accountModel = account)
                        viewModel.analytics.track(Event("dividend_report_account_changed"))
                    }
                }
                dialog.dismiss()
                return Unit
            }
            12 -> {
                val mapper = captured as OrderMapper
                val text = p1 as String
                // The text is parsed in strict mode with the default date format through the
                // mapper's date parser.
                return mapper.dateParser.parseDateStrictly(text, DateFormats.DEFAULT)
            }
            // A collection that contains itself prints a marker for that element instead of
            // recursing into its own toString.
            13 -> return if (p1 === (captured as AbstractCollection<*>)) "(this Collection)" else p1.toString()
            14 -> {
                // Formats one entry as key=value. Either side is replaced by a marker when it is
                // the map itself, which avoids endless recursion.
                val map = captured as AbstractMap<*, *>
                val entry = p1 as Map.Entry<*, *>
                val builder = StringBuilder()
                val key = entry.key
                val keyPart = builder
                    .append(if (key === map) "(this Map)" else key.toString())
                    .append('=')
                val value = entry.value
                return keyPart.append(
                    if (value !== map) value.toString() else "(this Map)"
                ).toString()
            }
            15 -> return TypeReference.a(captured as TypeReference, p1 as KTypeProjection)
            16 -> {
                val handler = captured as PasswordChangeHandler
                val result = p1 as NavigationResult
                // A missing payload throws NullPointerException with a cast message, and a payload
                // that is not a String fails the cast below.
                val value = result.payload
                    ?: throw NullPointerException("null cannot be cast to non-null type kotlin.String")
                handler.invoke(value as String)
                return Unit
            }
            17 -> {
                val handler = captured as SliderDragHandler
                val floatValue = p1 as Float
                val pagerState = handler.owner
                // Converts the drag distance into whole pages. For example, 250 with a page size
                // of 100 gives 2.5 before rounding, and a page size of zero gives zero steps. The
                // target page is the current page plus the steps, passed through coerce.
                val steps = ColorMath.round(
                    if (pagerState.pageSize() != 0) floatValue / pagerState.pageSize() else result
                )
                val target = pagerState.coerce(pagerState.currentPage() + steps)
                pagerState.pendingPage.setValue(target)
                return Unit
            }
            18 -> {
                val fragment = captured as PerformanceSummaryFragment
                val period = p1 as TimePeriod
                val viewModel = fragment.getViewModel()
                val analytics = viewModel.analytics
                // The period code is sent as text under new_time_frame_selected, and only then is
                // the selected period updated.
                val map = mapOf("new_time_frame_selected" to period.code.toString())
                analytics.track(PerformanceAnalyticsEvent("perfomance_summary_timeframe_changed", map))
                val flow = viewModel.selectedPeriod
                flow.updateState(null, period)
                return Unit
            }
            19 -> {
                val holder = captured as ErrorFlowHolder
                val error = p1 as Throwable
                // The failure is published to the holder's state first, and then the held
                // connection is closed.
                holder.failures.value = error
                holder.connection.get().close()
                return Unit
            }
            20 -> {
                val fragment: Fragment = captured as LinkMiralioAccountToGoogleFragment
                val configurer = p1 as CoilImageConfigurer
                // The placeholder is a profile icon tinted with a theme color resolved from the
                // activity. placeholderResId is cleared to 0 alongside it.
                val context: Context = fragment.requireActivity()
                val activity = fragment.requireActivity()
                val color = ThemeUtils.resolveColor(activity, R.attr.color_neutral_branded_content)
                val drawable = Drawable(context, R.drawable.uikit_icon_custom_profile).tint(color)
                val builder = configurer.requestBuilder
                builder.placeholder = drawable
                builder.placeholderResId = 0
                return Unit
            }
            21 -> {
                val viewModel = captured as TerminationSettingsViewModel
                val text = p1 as String
                // The text goes to a coroutine launched in the view model's scope with the view
                // model's own coroutine context.
                viewModel.viewModelScope.launch(viewModel.coroutineContext, block = CoroutineBlock(text, viewModel, null, 8) as suspend CoroutineScope.() -> Unit)
                return Unit
            }
            22 -> {
                val fragment = captured as GroupNewsFlowFragment
                val router = fragment.router
                router.back()
                return Unit
            }
            23 -> {
                val fragment = captured as GroupNewsFragment
                // The chosen group becomes the news view model's selected group.
                val viewModel = fragment.viewModel.value as NewsViewModel
                val group = p1 as NamedFilter
                viewModel.selectedGroup.value = group
                return Unit
            }
            24 -> {
                val dialog = captured as ExdCustomPopupDialog
                val action = p1 as CommunicationAction
                val viewModel = dialog.viewModel.value as PopupViewModel
                val router = viewModel.router
                val events = viewModel.events
                val analytics = viewModel.analytics
                val popup = viewModel.popup
                val popupId = popup.id
                val actionKey = action.key
                val version = popup.version
                val actionType = action.type
                // Only CloseRoute and LinkRoute are handled. Any other action type throws
                // SafeException, here and in both later checks.
                val closeType = CloseRoute
                val actionName: String =
                    if (actionType == closeType) "close"
                    else {
                        if (actionType !is LinkRoute) {
                            throw SafeException(0)
                        }
                        "route"
                    }
                // For close actions target is null, so the analytics map then carries a null
                // target value.
                val targetName: String? =
                    if (actionType == closeType) null
                    else {
                        if (actionType !is LinkRoute) {
                            throw SafeException(0)
                        }
                        actionType.target
                    }
                val map = mapOf(
                    "popup_id" to popupId,
                    "action_key" to actionKey,
                    "version" to version,
                    "action" to actionName,
                    "target" to targetName
                )
                analytics.track(AnalyticsEvent("exd_dynamic_popup_clicked", map))
                // Close marks the popup closed and emits on events. A link starting with http
                // opens through the browser route and leaves the popup open. Any other link closes
                // the popup and opens as a deep link.
                if (actionType == closeType) {
                    viewModel.closed = true
                    events.emit(Unit)
                } else {
                    if (actionType !is LinkRoute) {
                        throw SafeException(0)
                    }
                    val link = actionType.target
                    if (link.startsWith("http")) {
                        val holder = router.browser as RouterHolder
                        holder.getRouter().route("BROWSER", ScreenAction(link, 20))
                    } else {
                        // The link is split on ?, with the first part as the path and the second,
                        // if present, as the query. For example, a/b?x=1 gives path a/b and query
                        // x=1, and any parts after a second ? are dropped.
                        val parts = link.split("?")
                        viewModel.closed = true
                        events.emit(Unit)
                        val path = parts[0]
                        val query = parts.getOrNull(1)
                        (router.deepLinks as ActionRouter).open(path, query, ActionSource.POPUP)
                    }
                }
                return Unit
            }
            25 -> {
                val crossHair = captured as CrossHairData
                val value = p1 as Float
                // The crosshair value is formatted with the crosshair's configured digit count.
                return Formatters.format(value, crossHair.digits)
            }
            26 -> {
                val disposable = captured as DisposableTask
                val throwable = p1 as Throwable
                // Any failure delivered here disposes the captured task.
                disposable.dispose()
                return Unit
            }
            27 -> {
                val fragment = captured as EvriRixFragment
                val leverage = p1 as Leverage
                val viewModel = fragment.viewModel.value as LeverageViewModel
                val account = viewModel.account
                // Available leverages are sorted with SortComparator and reduced to their values.
                // Those values are copied into the account passed to the custom-leverage screen,
                // which opens for a result under CUSTOM_LEVERAGES_KEY together with the current
                // selection.
                val leverages = (viewModel.state.available as Iterable<Leverage>)
                    .sortedWith(SortComparator(20))
                    .map { it.value }
                val updated = account.copy(leverages = leverages)
                val router = viewModel.router
                val selected = viewModel.state.selected
                router.navigator.openForResult(
                    ResultKeys.create("CUSTOM_LEVERAGES_KEY"),
                    LeverageFragmentFactory(updated, selected, 1)
                )
                return Unit
            }
            28 -> {
                val host = captured as NavigationHost
                // true shows the player and switches the host to item 1; false only hides the
                // player.
                if (p1 as Boolean) {
                    host.showPlayer()
                    host.setCurrentItem(1, false)
                } else {
                    host.hidePlayer()
                }
                return Unit
            }
            else -> {
                val viewModel = captured as SummaryViewModel
                val throwable = p1 as Throwable
                viewModel.logger.error(throwable)
                val state = viewModel.state
                val errorState = ErrorWithAction(error = throwable)
                state.updateState(null, errorState)
                viewModel.analytics.track(Event("stop_out_summary_wrong"))
                return Unit
            }
        }
    }
}
