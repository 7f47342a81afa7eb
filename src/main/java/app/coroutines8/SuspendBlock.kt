/*
 * Packs thirty small coroutine bodies into one two-argument lambda type and picks the body by
 * caseIndex. Each body reads its inputs from firstArg and secondArg. invoke never runs the
 * receiver itself: it asks create for a fresh copy and runs invokeSuspend on that copy at once
 * with a successful Unit result. create decides where the copy's first input comes from. Some
 * cases keep the captured firstArg, while others take the value passed to invoke, which is how a
 * flow-emitted item reaches its body. Each body runs to its end in one pass and returns its result
 * directly, such as a Boolean, a list, a map, a created widget or Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.coroutines8

import a42.JsonNode
import android.content.Context
import android.net.ConnectivityManager
import android.util.SparseArray
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import websocket.RequestState
import az0.InstrumentInfo
import ba.ViewTypeStorage
import app.navigation.actions.NavigationAction
import app.instrument.Candle
import com.miralio.terminal.connection.model.Order
import app.instrument.TradingEvent
import app.instrument.TradingSession
import app.dispatch4.ScreenAction
import okhttp3.OkHttpClient
import com.miralio.commons.mfp.impl.popup.PopupFragment
import com.miralio.features.exd.impl.presentation.popups.optin.views.ExdOptInPopupDialog
import com.miralio.features.performance.impl.presentation.dividends.views.fragments.PerformanceDividendsFragment
import com.miralio.features.welnelia.activation.impl.presentation.flow.ActivationFlowFragment
import com.miralio.features.cymenex.presentation.orders.views.fragments.CymeNexOrdersFragment
import com.miralio.instrument.widget.SparkLineView
import com.miralio.signals.presentation.list.TabAnalyticsFragment
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import app.cymenex.ui.CymeNexOrdersBinding
import app.ui.state.MarginCallModel
import app.notification2.Notification
import app.bits.Texts
import navigation.scenarios.ScreenOpenScenario
import g22.CoroutineLauncher
import app.events.handlers.WidgetEventHandler
import app.sync2.UnreadNotificationsElement
import app.config.InitConfig
import app.config.JsonBuilder
import app.config.JsonPayload
import app.config.SdkConfig
import app.config.StyleConfig
import app.config.Widget
import app.compose3.PageLoadState
import app.compose3.PagingLoadStates
import java.lang.ref.WeakReference
import java.util.Collections
import analytics4.Origin
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import app.webkit.adapter.ComponentBridge
import l30.ActionHandler
import l30.ActionRequest
import analytics5.SessionHolder
import alert2.AlertNotificationModel
import app.logging.Logger2
import app.startup.items.SignalsFilter
import app.model.chart.ChartTemplateResponse
import app.model.chart.DrawingTemplateResponse
import app.model.chart.StudyTemplateResponse
import app.di8.ChartTemplateCache
import app.di8.HealthChecker
import ui.viewbinding.TabAnalyticsBinding
import app.support2.AdapterWrapper
import app.support2.MergedAdapter
import app.picker.AccountChange
import app.picker.AccountPick
import app.security.ui.MultiUseHolder
import app.storage2.PreferenceStore
import app.exd.popup.ExdPopupViewModel
import app.dispatchers.ThreadPoolDispatchers
import app.margincall.MarginCallFlowProvider
import app.display.LoginState
import notificationcenter.NotificationCenterViewModel
import notificationcenter.ReadAllNotificationsAction
import app.login.presenter.LoginStateHolder
import chart.templates2.ChartTemplateStore
import ra.SessionManager
import app.state.singletons.ErrorMessage
import app.state.singletons.HintMessage
import app.state.singletons.NameAccepted
import app.state.singletons.NameEmpty
import app.state.singletons.NameRejected
import app.flow.continuation3.TradingAnalyticsViewModel
import cymenex.orders.ui.CymeNexOrdersCallback
import app.compose5.UiHelpers
import app.flow20.InstrumentLayerFlowSource
import app.flow20.SingleOrderFlowProvider
import app.ui.actions.OrderCalculation
import app.ui3.MoversItemsState
import app.ui3.MoversRouteHolder
import app.ui3.OpportunityViewHolder
import app.model2.ExdSummary
import app.di.marker.SummaryHidden
import app.di.marker.SummaryLoaded
import account5.NamedFilter
import com.miralio.features.ralsarex.api.RalsaRexNavigator
import account.rename.ChangeAccountNameViewModel
import account.rename.NickNameInput
import app.banners2.BannersViewModel
import app.banners2.LaunchBannerAction
import app.error4.ErrorWithAction
import app.error4.Loaded
import app.error4.Loading
import app.error4.UiState
import app.order.ComposeHelpers
import app.order.OrderCalculationUseCase
import ua.SdkLogger
import loyalty2.LoyaltySummaryViewModel
import app.flow21.SignalsListViewModel
import app.calendar.list.CalendarContext
import app.orders3.OrderSyncRepository
import app.theme5.Formatters
import app.banner.BannerId
import w22.MapDeserializer
import w22.StringDeserializer
import w81.ScreenNavigator
import x22.JsonParserImpl
import android.util.Range as TimeRange
import app.market3.TimeRanges
import xo0.ActivationFlow
import account.query.ArgsHelper
import app.ui.binding5.CloseAllConfirmationBinding
import com.miralio.android.uikit.utils.setVisible
import app.result.UiHelpers as ResultUiHelpers
import app.coroutines6.UiHelpers as CoroutineUiHelpers

/**
 * Suspend block dispatched by case index.
 */
class SuspendBlock(
    private var firstArg: Any?,
    private val secondArg: Any?,
    completion: Continuation<*>?,
    private val caseIndex: Int,
) : SuspendLambda(2, completion as Continuation<Any?>?), Function2<Any?, Any?, Any?> {

    /**
     * Leaves firstArg null so that create can fill it right after construction with the value
     * passed to invoke. Cases that take a new first input on each call are built this way.
     */
    constructor(
        secondArg: Any?,
        completion: Continuation<*>?,
        caseIndex: Int,
    ) : this(null, secondArg, completion, caseIndex)

    /**
     * Fixes caseIndex at 20 and stores the arguments in swapped order: the activity goes into
     * firstArg and the JSON text into secondArg, which is the order case 20 reads them in.
     */
    constructor(
        json: String,
        activity: FragmentActivity,
        completion: Continuation<*>?,
    ) : this(activity, json, completion, 20)

    /**
     * Fixes caseIndex at 15, with the navigator stored as firstArg and the origin as secondArg,
     * matching the casts in case 15 of invokeSuspend.
     */
    constructor(
        navigator: RalsaRexNavigator,
        origin: Origin,
        completion: Continuation<*>?,
    ) : this(navigator, origin, completion, 15)

    /**
     * Returns a new block with the same caseIndex rather than reusing this one, so repeated
     * invocations never share a firstArg. The grouping of case numbers below decides whether value
     * replaces the captured first argument or is ignored.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        when (caseIndex) {
            // These cases ignore value and copy both captured arguments, so their first input is
            // fixed when the block is first built and stays the same on every call.
            0, 1, 7, 17, 19, 27 -> SuspendBlock(firstArg, secondArg, completion, caseIndex)
            // Rebuilt through the typed constructor. The casts throw ClassCastException if the
            // captured pair is not a navigator and an origin.
            15 -> SuspendBlock(firstArg as RalsaRexNavigator, secondArg as Origin, completion)
            // The typed constructor takes the JSON first and the activity second, so the stored
            // fields are passed back in swapped order and end up in the same slots as before.
            20 -> SuspendBlock(secondArg as String, firstArg as FragmentActivity, completion)
            // These cases keep only secondArg from the captured block and take their first input
            // from value, e.g. the latest state emitted by a collected flow.
            2, 3, 4, 5, 6, 8, 9, 10, 11, 12, 13, 14, 16, 18, 21, 22, 23, 24, 25, 26, 28 ->
                SuspendBlock(secondArg, completion, caseIndex).also { it.firstArg = value }
            else -> SuspendBlock(secondArg, completion, 29).also { it.firstArg = value }
        } as Continuation<Unit>

    /**
     * p2 must be the caller's continuation, or the cast throws. Every branch does the same thing:
     * it creates a copy with p1 as its candidate input and runs that copy's body at once with
     * Result.success(Unit).
     */
    override fun invoke(p1: Any?, p2: Any?): Any? =
        when (caseIndex) {
            0 -> (create(p1, p2 as Continuation<*>) as SuspendBlock).invokeSuspend(Result.success(Unit))
            1 -> (create(p1, p2 as Continuation<*>) as SuspendBlock).invokeSuspend(Result.success(Unit))
            2 -> (create(p1, p2 as Continuation<*>) as SuspendBlock).invokeSuspend(Result.success(Unit))
            3 -> (create(p1, p2 as Continuation<*>) as SuspendBlock).invokeSuspend(Result.success(Unit))
            4 -> (create(p1, p2 as Continuation<*>) as SuspendBlock).invokeSuspend(Result.success(Unit))
            5 -> (create(p1, p2 as Continuation<*>) as SuspendBlock).invokeSuspend(Result.success(Unit))
            6 -> (create(p1, p2 as Continuation<*>) as SuspendBlock).invokeSuspend(Result.success(Unit))
            7 -> (create(p1, p2 as Continuation<*>) as SuspendBlock).invokeSuspend(Result.success(Unit))
            8 -> (create(p1, p2 as Continuation<*>) as SuspendBlock).invokeSuspend(Result.success(Unit))
            9 -> (create(p1, p2 as Continuation<*>) as SuspendBlock).invokeSuspend(Result.success(Unit))
            10 -> (create(p1, p2 as Continuation<*>) as SuspendBlock).invokeSuspend(Result.success(Unit))
            11 -> (create(p1, p2 as Continuation<*>) as SuspendBlock).invokeSuspend(Result.success(Unit))
            12 -> (create(p1, p2 as Continuation<*>) as SuspendBlock).invokeSuspend(Result.success(Unit))
            13 -> (create(p1, p2 as Continuation<*>) as SuspendBlock).invokeSuspend(Result.success(Unit))
            14 -> (create(p1, p2 as Continuation<*>) as SuspendBlock).invokeSuspend(Result.success(Unit))
            15 -> (create(p1, p2 as Continuation<*>) as SuspendBlock).invokeSuspend(Result.success(Unit))
            16 -> (create(p1, p2 as Continuation<*>) as SuspendBlock).invokeSuspend(Result.success(Unit))
            17 -> (create(p1, p2 as Continuation<*>) as SuspendBlock).invokeSuspend(Result.success(Unit))
            18 -> (create(p1, p2 as Continuation<*>) as SuspendBlock).invokeSuspend(Result.success(Unit))
            19 -> (create(p1, p2 as Continuation<*>) as SuspendBlock).invokeSuspend(Result.success(Unit))
            20 -> (create(p1, p2 as Continuation<*>) as SuspendBlock).invokeSuspend(Result.success(Unit))
            21 -> (create(p1, p2 as Continuation<*>) as SuspendBlock).invokeSuspend(Result.success(Unit))
            22 -> (create(p1, p2 as Continuation<*>) as SuspendBlock).invokeSuspend(Result.success(Unit))
            23 -> (create(p1, p2 as Continuation<*>) as SuspendBlock).invokeSuspend(Result.success(Unit))
            24 -> (create(p1, p2 as Continuation<*>) as SuspendBlock).invokeSuspend(Result.success(Unit))
            25 -> (create(p1, p2 as Continuation<*>) as SuspendBlock).invokeSuspend(Result.success(Unit))
            26 -> (create(p1, p2 as Continuation<*>) as SuspendBlock).invokeSuspend(Result.success(Unit))
            27 -> (create(p1, p2 as Continuation<*>) as SuspendBlock).invokeSuspend(Result.success(Unit))
            28 -> (create(p1, p2 as Continuation<*>) as SuspendBlock).invokeSuspend(Result.success(Unit))
            else -> (create(p1, p2 as Continuation<*>) as SuspendBlock).invokeSuspend(Result.success(Unit))
        }

    /**
     * Dispatches on caseIndex. Each branch casts firstArg and secondArg to the types it expects,
     * so a block built with the wrong pair of arguments fails with ClassCastException inside that
     * branch.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? {
        // Rethrows the stored exception if result is a failure. invoke always passes success, so
        // on that path this step does nothing.
        result.getOrThrow()
        return when (caseIndex) {
            // Health check. Sends a HEAD request to the URL and returns true if the call
            // completes, or false if any step throws.
            0 -> {
                val url = secondArg as String
                val checker = firstArg as HealthChecker
                val logger = checker.logger as Logger2
                try {
                    val bridge = checker.httpBridge as ComponentBridge
                    // The builder gets the URL and a HEAD method with no body before build is
                    // called. build runs last, so the request carries both settings.
                    val builder = MultiUseHolder(6)
                    builder.url(url)
                    builder.method("HEAD", null)
                    val request = builder.build()
                    // The response is closed right away and its status is not read. The result
                    // therefore depends only on whether execute returns or throws.
                    FirebasePerfOkHttpClient.execute((bridge.client as OkHttpClient).newCall(request)).close()
                    logger.info("Health check succeeded for $url")
                    true
                } catch (e: Throwable) {
                    logger.error("Health check failed for $url", e)
                    false
                }
            }
            1 -> {
                val action = firstArg as ActionHandler
                // Navigation happens only for an ActionRequest carrying both "account" and
                // "cymenex". Any other action, or a missing parameter, does nothing.
                if (action is ActionRequest) {
                    // The scenario is cast only after the type check, so an action that is not an
                    // ActionRequest never touches secondArg.
                    val scenario = secondArg as ScreenOpenScenario
                    val params = action.params
                    val account = params["account"]?.toString()
                    if (account != null) {
                        val cymeNex = params["cymenex"]?.toString()
                        // Example: params account=12 and cymenex=7 open STOP_OUT_SUMMARY with a
                        // ScreenAction built from the scenario, "7" and "12", in that order.
                        if (cymeNex != null) {
                            (scenario.navigator as ScreenNavigator).open(
                                "STOP_OUT_SUMMARY",
                                ScreenAction(scenario, cymeNex, account, 18),
                            )
                        }
                    }
                }
                Unit
            }
            // Tracks which margin-call model was seen last and resets its shown time when a
            // different one arrives.
            2 -> {
                val model = firstArg as MarginCallModel
                val provider = secondArg as MarginCallFlowProvider
                // Example: with lastModelId 5, a model with id 7 sets lastShownAt to 0 and
                // lastModelId to 7. A second model with id 7 then changes nothing, so the
                // timestamp survives repeats of the same id.
                if (model.id != provider.lastModelId) {
                    provider.lastShownAt = 0L
                    provider.lastModelId = model.id
                }
                Unit
            }
            // A null alert model does nothing. A non-null one is shown on the dialog, and then
            // null is posted to the view model's alert holder.
            3 -> {
                val dialog = secondArg as ExdOptInPopupDialog
                val model = firstArg as AlertNotificationModel?
                if (model != null) {
                    dialog.alertNotification.show(model)
                    (dialog.viewModel as ExdPopupViewModel).optInState.alert.post(null)
                }
                Unit
            }
            // Marks notifications read. It collects the currently unread items and launches
            // ReadAllNotificationsAction in the given scope.
            4 -> {
                val scope = firstArg as CoroutineScope
                val viewModel = secondArg as NotificationCenterViewModel
                // The filter runs before the launch, so the element carries only the items that
                // were unread at this moment. An empty result still launches the action.
                val unread = viewModel.notifications.filter { item -> !(item as Notification).isRead }
                val element = UnreadNotificationsElement(viewModel, unread)
                // The launch context combines the view model's dispatcher, the unread element and
                // a newly made job, so the launched work runs under its own job inside the
                // caller's scope.
                CoroutineLauncher.launch(
                    scope,
                    (viewModel.dispatchers as ThreadPoolDispatchers).dispatcher()
                        .plus(element)
                        .plus(CoroutineLauncher.newJob()),
                    null,
                    ReadAllNotificationsAction(viewModel, null, 1),
                    2,
                )
                Unit
            }
            // Forwards each login state to the holder's state as it arrives.
            5 -> {
                val state = firstArg as LoginState
                (secondArg as LoginStateHolder).state.post(state)
                Unit
            }
            // Reads the study templates stored under key and decodes them as a map from string to
            // StudyTemplateResponse.
            6 -> {
                val key = firstArg as String
                val store = secondArg as ChartTemplateStore
                val jsonString = store.preferences.getString(key)
                // A missing preference entry and a decode failure both give an empty map.
                // runCatching swallows parse errors here, so callers never get null from this
                // case.
                jsonString?.let {
                    runCatching {
                        val json = store.json
                        json.decode(
                            it,
                            MapDeserializer(StringDeserializer, StudyTemplateResponse.serializer(), 1),
                        ) as Map<*, *>
                    }.getOrNull()
                } ?: emptyMap<Any?, Any?>()
            }
            // Sets the session's offline flag from the device's current connectivity.
            7 -> {
                val state = (firstArg as SessionHolder).state
                val checker = (secondArg as SessionManager).networkConnectivityChecker
                val logger = checker.logger as SdkLogger
                val connected =
                    if (!checker.isEnabled) {
                        true
                    } else {
                        try {
                            val connectivityManager = (checker.context as Context).getSystemService("connectivity")
                            // If the system service is missing or of another type, the device
                            // counts as connected after a warning, rather than switching to
                            // offline mode.
                            if (connectivityManager !is ConnectivityManager) {
                                logger.warn("Service is not an instance of ConnectivityManager. Offline mode is not supported")
                                true
                            } else {
                                val activeNetwork = connectivityManager.activeNetwork
                                if (activeNetwork != null) {
                                    val capabilities = connectivityManager.getNetworkCapabilities(activeNetwork)
                                    // Connected only if the active network reports capabilities
                                    // and has one of the two transport types tested here. A
                                    // network that has neither counts as offline.
                                    capabilities != null &&
                                        (capabilities.hasTransport(1) || capabilities.hasTransport(0))
                                } else {
                                    // No active network counts as offline.
                                    false
                                }
                            }
                        } catch (ex: Throwable) {
                            // Any failure while checking is logged twice, first the message and
                            // then the full stack trace, and the device is then treated as
                            // connected.
                            logger.error("Error checking network connectivity: ${ex.message}")
                            logger.error(ex.stackTraceToString())
                            true
                        }
                    }
                // The flag is stored inverted: connected true gives isOffline false.
                state.isOffline = !connected
                Unit
            }
            8 -> {
                // Passes each trading event's payload to the analytics tracker.
                val event = firstArg as TradingEvent
                (secondArg as TradingAnalyticsViewModel).analytics.track(event.payload)
                Unit
            }
            9 -> {
                // Shows the progress view only for Loading. Every other state, including errors,
                // hides it.
                val currentState = firstArg as UiState
                val fragment = secondArg as CymeNexOrdersFragment
                val progress = (fragment.binding() as CymeNexOrdersBinding).progress
                progress.visibility = if (currentState is Loading) View.VISIBLE else View.GONE
                // On ErrorWithAction the error is shown with a retry callback, and then the view
                // model's load state is replaced with Loaded(0).
                if (currentState is ErrorWithAction) {
                    CoroutineUiHelpers.showError(
                        fragment,
                        currentState.error,
                        CymeNexOrdersCallback(fragment, 2),
                        2,
                    )
                    fragment.viewModel().loadState.value = Loaded(0)
                    fragment.viewModel().loadState.value = Loaded(0)
                }
                Unit
            }
            // Turns trading sessions into time ranges, merges them, and maps each merged range for
            // the instrument layer.
            10 -> {
                val sessions = firstArg as List<TradingSession>
                // android.util.Range throws IllegalArgumentException if a session's end is before
                // its start, so one bad session fails the whole case.
                val ranges = sessions.map { session -> TimeRange(session.start, session.end) }
                val merged = TimeRanges.merge(ranges) as Iterable<TimeRange>
                val mapper = (secondArg as InstrumentLayerFlowSource).mapper
                // The result has one mapped entry per merged range, not one per session. An empty
                // session list gives an empty result.
                merged.map { range -> mapper.mapRange(range) }
            }
            11 -> {
                val orders = firstArg as List<Order>
                val provider = secondArg as SingleOrderFlowProvider
                // Keeps the order and the count of the input list. An empty list maps to an empty
                // list.
                orders.map { order -> provider.mapper.mapOrder(order, false) }
            }
            // Uses the same decode path as the study templates. Here the key is built from the
            // tool name, e.g. tool "line" reads drawing_templates_for_tool_line, and the values
            // decode as DrawingTemplateResponse.
            12 -> {
                val tool = firstArg as String
                val store = secondArg as ChartTemplateStore
                val jsonString = store.preferences.getString("drawing_templates_for_tool_$tool")
                jsonString?.let {
                    runCatching {
                        val json = store.json
                        json.decode(
                            it,
                            MapDeserializer(StringDeserializer, DrawingTemplateResponse.serializer(), 1),
                        ) as Map<*, *>
                    }.getOrNull()
                } ?: emptyMap<Any?, Any?>()
            }
            // Binds the movers state to the spark line. With no items the line is hidden.
            // Otherwise it is filled, colored by the price change, and given a time range when one
            // is set.
            13 -> {
                val state = firstArg as MoversItemsState
                val viewHolder = secondArg as OpportunityViewHolder
                val sparkLine = viewHolder.binding.sparkLine as SparkLineView
                sparkLine.setVisible(!state.items.isEmpty())
                val sparkLineData = state.items
                if (!sparkLineData.isEmpty()) {
                    (viewHolder.binding.sparkLine as SparkLineView).setItems(sparkLineData)
                    // The change runs from the first item's open to the last item's close. For
                    // example, open 10.0 and close 12.5 give 2.5, and Formatters.changeColor turns
                    // that into the line color.
                    val delta = (sparkLineData.last() as Candle).close - (sparkLineData.first() as Candle).open
                    val context = viewHolder.itemView.context
                    (viewHolder.binding.sparkLine as SparkLineView).setColor(Formatters.changeColor(delta, context))
                    // A null range leaves the spark line's time range as it was. Otherwise both
                    // bounds are converted to Long before being set.
                    state.range?.let {
                        (viewHolder.binding.sparkLine as SparkLineView).setTimeRange(
                            (it.lower as Number).toLong(),
                            (it.upper as Number).toLong(),
                        )
                    }
                }
                Unit
            }
            // Feeds paging load states to the three state adapters, then adds the dividends
            // adapter to the merged adapter or removes it, depending on whether a load-state item
            // is showing.
            14 -> {
                val loadStates = firstArg as PagingLoadStates
                val fragment = secondArg as PerformanceDividendsFragment
                val refreshStateAdapter = fragment.refreshStateAdapter
                // The refresh state goes to the refresh adapter. The append state drives both the
                // append adapter and the footer adapter.
                refreshStateAdapter.setLoadState(loadStates.refresh)
                val appendState = loadStates.append
                fragment.appendStateAdapter.setLoadState(appendState)
                fragment.footerStateAdapter.setLoadState(appendState)
                // Reads back the refresh adapter's current load state to decide whether a load
                // item is on screen. This flag drives the add or remove step below.
                val showsLoadState = refreshStateAdapter.displayAsItem(refreshStateAdapter.loadState as PageLoadState)
                // Takes a read-only snapshot of the adapters currently held by the merged
                // adapter's wrappers, so the membership test below does not walk the wrappers
                // itself.
                val wrappers = (fragment.mergedAdapter as MergedAdapter).controller.wrappers as ArrayList<AdapterWrapper>
                val adapterList: List<Any?> =
                    if (wrappers.isEmpty()) {
                        Collections.emptyList()
                    } else {
                        val list = ArrayList<Any?>(wrappers.size)
                        for (wrapper in wrappers) {
                            list.add(wrapper.adapter)
                        }
                        list
                    }
                val adapters = Collections.unmodifiableList(adapterList)
                val containsDividends = adapters.contains(fragment.dividendsAdapter())
                // The dividends adapter is shown only while no load state item is displayed
                if (!showsLoadState && !containsDividends) {
                    (fragment.mergedAdapter as MergedAdapter).controller.addAdapter(3, fragment.dividendsAdapter())
                } else if (containsDividends && showsLoadState) {
                    // Removes the dividends adapter by hand. It finds its wrapper, removes it,
                    // notifies the item range it covered, detaches its observer and drops its view
                    // types.
                    val adapter = fragment.dividendsAdapter()
                    val controller = (fragment.mergedAdapter as MergedAdapter).controller
                    val controllerWrappers = controller.wrappers as ArrayList<AdapterWrapper>
                    val index = controller.indexOfWrapperFor(adapter)
                    // An index of -1 means the adapter has no wrapper, and then nothing changes.
                    if (index != -1) {
                        val wrapper = controllerWrappers[index]
                        // The offset must be counted before the wrapper is removed, because it
                        // sums the items of the wrappers ahead of it. For example, wrappers with 2
                        // and 3 items before it give offset 5.
                        val offset = controller.countItemsBefore(wrapper)
                        controllerWrappers.removeAt(index)
                        (controller.mergedAdapter as MergedAdapter).notifyItemRangeRemoved(offset, wrapper.cachedItemCount)
                        for (reference in controller.attachedRecyclerViews as ArrayList<WeakReference<*>>) {
                            if (reference.get() as RecyclerView? != null) {
                            }
                        }
                        // Once the observer is detached, later changes in the removed adapter no
                        // longer reach this controller through that observer.
                        wrapper.adapter.unregisterAdapterDataObserver(wrapper.observer)
                        val lookup = wrapper.viewTypeLookup
                        val storage = lookup.storage as ViewTypeStorage
                        val owner = lookup.wrapper as AdapterWrapper
                        val viewTypes = storage.globalTypeToWrapper as SparseArray<*>
                        // Walks the view-type map from the end, so each removeAt does not shift
                        // the indexes that are still to be checked.
                        for (i in viewTypes.size() - 1 downTo 0) {
                            if ((viewTypes.valueAt(i) as AdapterWrapper?) === owner) {
                                viewTypes.removeAt(i)
                            }
                        }
                        // Called only after the wrapper, its observer and its view types are all
                        // gone, so it sees just the remaining adapters.
                        controller.refreshStateRestorationPolicy()
                    }
                }
                Unit
            }
            // Opens the activation-flow dialog only if none with the same tag is already showing,
            // so repeated calls show at most one.
            15 -> {
                val navigator = firstArg as RalsaRexNavigator
                val dialogs = navigator.dialogs
                if (!dialogs.isShowing("PUSH_OTP_ACTIVATION_FLOW")) {
                    val activationFlow = ActivationFlow.NotVerifiedDevice
                    val origin = secondArg as Origin
                    // The fragment's arguments carry the origin and the NotVerifiedDevice flow,
                    // and they are set before the fragment is shown under that tag.
                    val fragment = ActivationFlowFragment()
                    fragment.arguments =
                        ArgsHelper.bundleOf(
                            Pair("origin", origin),
                            Pair("activation_flow", activationFlow),
                        )
                    dialogs.show(fragment, "PUSH_OTP_ACTIVATION_FLOW")
                }
                Unit
            }
            // Uses the same decode path as case 6, but reads through ChartTemplateCache and its
            // parser and decodes ChartTemplateResponse values. A missing entry or a bad entry
            // gives an empty map.
            16 -> {
                val key = firstArg as String
                val cache = secondArg as ChartTemplateCache
                val jsonString = (cache.preferences as PreferenceStore).getString(key)
                jsonString?.let {
                    runCatching {
                        val json = cache.json as JsonParserImpl
                        json.decode(
                            it,
                            MapDeserializer(StringDeserializer, ChartTemplateResponse.serializer(), 1),
                        ) as Map<*, *>
                    }.getOrNull()
                } ?: emptyMap<Any?, Any?>()
            }
            // Opens the OPPORTUNITY screen through the route holder's navigator, passing the route
            // holder and the origin along with it.
            17 -> {
                val routeHolder = (firstArg as NavigationAction).route as MoversRouteHolder
                val origin = secondArg as Origin
                routeHolder.navigator.open(
                    UiHelpers.screenId("OPPORTUNITY"),
                    io.sentry.instrumentation.file.e_2(24, routeHolder, origin),
                )
                Unit
            }
            // Validates a new account nickname and sets both a message and a save state. The
            // checks run in order: blank, then prohibited characters, then length.
            18 -> {
                val viewModel = secondArg as ChangeAccountNameViewModel
                val saveState = viewModel.saveState
                val message = viewModel.message
                val input = firstArg as NickNameInput
                // A value that is blank after trimming, e.g. three spaces, counts as empty. What
                // happens next depends on the mode: AccountPick gives an error and NameEmpty,
                // while AccountChange gives a hint and NameRejected.
                if (input.value.trim().isEmpty()) {
                    when (viewModel.mode) {
                        is AccountPick -> {
                            message.value =
                                ErrorMessage(Texts.fromResource(com.miralio.android.pa.R.string.account_name_empty_error))
                            saveState.value = NameEmpty
                        }
                        is AccountChange -> {
                            message.value =
                                HintMessage(
                                    Texts.fromResource(
                                        com.miralio.android.pa.R.string.account_name_prohibited_characters,
                                        Texts.fromString("<>\"'&?^*#@"),
                                    ),
                                )
                            saveState.value = NameRejected
                        }
                        else -> throw NoWhenBranchMatchedException()
                    }
                } else if (input.hasProhibitedCharacters()) {
                    // Any prohibited character gives an error listing the characters. Because this
                    // check comes first, a long name with prohibited characters gets this error
                    // and not the length hint.
                    message.value =
                        ErrorMessage(
                            Texts.fromResource(
                                com.miralio.android.pa.R.string.account_name_prohibited_characters,
                                Texts.fromString("<>\"'&?^*#@"),
                            ),
                        )
                    saveState.value = NameRejected
                } else if (input.value.length <= 36) {
                    saveState.value = NameAccepted
                } else {
                    message.value =
                        HintMessage(
                            Texts.fromResource(
                                com.miralio.android.pa.R.string.account_name_prohibited_characters,
                                Texts.fromString("<>\"'&?^*#@"),
                            ),
                        )
                    saveState.value = NameRejected
                }
                Unit
            }
            // Builds the banners widget. It assembles the init JSON, a style and five event
            // handlers, then asks the widget factory to create the widget in the view model's
            // scope.
            19 -> {
                val viewModel = firstArg as BannersViewModel
                val widgetFactory = viewModel.widgetFactory
                val scope = viewModel.viewModelScope
                val bannersVisibility = secondArg as JsonPayload
                val builder = JsonBuilder(0)
                // put takes the value first and the key second, so this line sets scope to
                // marketing and the next sets module to banners-stories.
                builder.put("marketing", "scope")
                builder.put("banners-stories", "module")
                val profileManager = viewModel.profileManager
                val pendingBanner = viewModel.pendingBanner
                val country = ComposeHelpers.currentProfile(profileManager)?.country
                // A missing profile or a missing country is sent as an empty string instead of
                // being left out.
                builder.put(country ?: "", "country")
                builder.putPayload(bannersVisibility, "bannersVisibility")
                // The pending banner id is read and, when present, cleared by posting null, so a
                // later build reads null unless a new id has been posted.
                val autoShowBannerId = pendingBanner.bannerId.getValue() as BannerId?
                if (autoShowBannerId != null) {
                    pendingBanner.bannerId.post(null)
                }
                builder.put(autoShowBannerId, "autoShowBannerId")
                val initConfig = InitConfig(builder.build())
                val style = if ("".isBlank()) JsonNode() else JsonNode("")
                // The style holds two CSS values, padding and background, each added as a
                // primitive node.
                style.put(JsonNode.primitive(null, "16px"), "padding")
                style.put(JsonNode.primitive(null, "var(--c-background-default)"), "background")
                val config = SdkConfig(initConfig, StyleConfig(JsonPayload(style)), null, 12)
                // Each widget event name maps to a LaunchBannerAction whose last argument, from 0
                // to 4, tells the handlers apart.
                val handlers =
                    listOf(
                        WidgetEventHandler("FULLY_LOADED", LaunchBannerAction(viewModel, null, 0)),
                        WidgetEventHandler("SIZE", LaunchBannerAction(viewModel, null, 1)),
                        WidgetEventHandler("REDIRECT", LaunchBannerAction(viewModel, null, 2)),
                        WidgetEventHandler("GOTO_DEEP_LINK", LaunchBannerAction(viewModel, null, 3)),
                        WidgetEventHandler("BANNERS_WIDGET_POPUP", LaunchBannerAction(viewModel, null, 4)),
                    )
                // The created widget is this case's return value.
                widgetFactory.create(Widget(scope, config, null, null, null, handlers, 60))
            }
            // Shows a popup fragment that carries the JSON text as its single argument, using the
            // activity's fragment manager and the tag MFP.Popup.
            20 -> {
                val json = secondArg as String
                val activity = firstArg as FragmentActivity
                val popupFragment = PopupFragment()
                popupFragment.arguments = ArgsHelper.bundleOf(Pair("json", json))
                popupFragment.show(activity.supportFragmentManager, "MFP.Popup")
                Unit
            }
            21 -> {
                // Puts the emitted text into the confirmation dialog's message view.
                val text = firstArg as String
                (secondArg as CloseAllConfirmationBinding).message.text = text
                Unit
            }
            22 -> {
                // Posts each order calculation to the calculation holder of the use case reached
                // through secondArg.
                val calculation = firstArg as OrderCalculation
                ((secondArg as com.bumptech.glide.f_2).e as OrderCalculationUseCase).calculation.post(calculation)
                Unit
            }
            23 -> {
                // Posts each instrument info to the use case's instrumentInfo holder.
                val info = firstArg as InstrumentInfo
                (secondArg as OrderCalculationUseCase).instrumentInfo.post(info)
                Unit
            }
            24 -> {
                // The summary state becomes Loaded only when a summary exists and is enabled. A
                // null summary or a disabled one both give SummaryHidden.
                val summary = firstArg as ExdSummary?
                (secondArg as LoyaltySummaryViewModel).summaryState.update {
                    if (summary != null && summary.isEnabled) SummaryLoaded(summary, null) else SummaryHidden
                }
                Unit
            }
            25 -> {
                // Stops the pull-to-refresh spinner once loading ends with either an error or a
                // result. Any other state leaves the spinner as it is.
                val uiLoadState = firstArg as UiState
                val fragment = secondArg as TabAnalyticsFragment
                when (uiLoadState) {
                    is ErrorWithAction -> {
                        (fragment.requireBinding() as TabAnalyticsBinding).swipeRefresh.isRefreshing = false
                    }
                    is Loaded -> {
                        (fragment.requireBinding() as TabAnalyticsBinding).swipeRefresh.isRefreshing = false
                    }
                    else -> {}
                }
                Unit
            }
            26 -> {
                // Forwards each load state to the signals list view model.
                val state = firstArg as UiState
                (secondArg as SignalsListViewModel).loadState.post(state)
                Unit
            }
            27 -> {
                // Wraps the named filter and emits it to the filter flow with tryEmit, which does
                // not suspend.
                val viewModel = firstArg as SignalsListViewModel
                try {
                    val flowHolder = viewModel.flowHolder
                    val filter = SignalsFilter(secondArg as NamedFilter)
                    flowHolder.filterFlow.tryEmit(filter)
                } catch (ex: Exception) {
                    // Exceptions thrown while building or emitting the filter go to the view
                    // model's error handler instead of failing the block.
                    viewModel.errorHandler.handle(ex)
                }
                Unit
            }
            28 -> {
                // Reports Loaded with the list's size. For example, 12 calendar entries give
                // Loaded(12), and an empty list gives Loaded(0).
                val currentList = firstArg as List<*>
                val calendarViewModel = (secondArg as CalendarContext).viewModel
                calendarViewModel.status.value = Loaded(currentList.size)
                Unit
            }
            else -> {
                // Handles case 29 and any other index. Once the request state is no longer
                // loading, both the refreshing and loading flags are cleared. A loading state
                // leaves them unchanged.
                val repository = secondArg as OrderSyncRepository
                val state = firstArg as RequestState
                if (!ResultUiHelpers.isLoading(state)) {
                    repository.refreshing.value = false
                    repository.loading.value = false
                }
                Unit
            }
        }
    }
}
