/*
 * Runs one of many small UI, data and networking tasks, chosen by the integer d, as a
 * zero-argument function. Each branch of invoke reads the three captured values e, f and g, casts
 * them to the types that branch expects, and then reads or writes the shared objects they point
 * to, such as state holders, dialogs, fragments, a recorder or an HTTP chain. A wrong type in any
 * capture only fails, with a ClassCastException, when invoke runs. Branches 0 to 26 are listed
 * explicitly, and any other d, including negative values, falls to the token-refresh branch at the
 * end. Branch 2 is the only one that calls the private helper a(), which migrates shared
 * preferences once.
 */
package androidx.lifecycle.compose

import accounts.Account
import actions.SharedAction
import analytics.Analytics
import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.biometric.BiometricFragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import auth.AuthViewModel
import auth.FeatureCheck
import auth.FingerprintCheck
import auth.ShowPromptTask
import binding.SubscriptionBinding
import biometrics.CipherRequest
import biometrics.PromptCallbacks
import biometrics.ResultCallback
import bounds.BoundsSource
import callbacks.StreamCallback
import changes.ChangeBuffer
import changes.FrameSource
import chart.PositionLayer
import checks.Checks
import closing.Closer
import com.miralio.android.pa.R
import com.miralio.commons.persistence.database.AppDatabase_Impl
import com.miralio.features.terminal.impl.presentation.chart.base.views.ChartFragment
import com.miralio.features.terminal.impl.presentation.chart.layers.menu.views.IndicatorsMenuDialogFragment
import com.miralio.features.terminal.impl.presentation.order.modal.views.ModalOrderFragment
import com.miralio.tabscontainer.features.impl.TabsContainerFragment
import data.Bundles
import data.OrderHistoryQuery
import dialog.AppDialog
import dialogs.ButtonClick
import dialogs.DialogSpec
import dialogs.DismissHandler
import dragging.DropEvent
import geometry.Bounds
import geometry.PackedOffset
import helpers.CryptoHolder
import helpers.ScaleMath
import history.HistoryRequest
import holders.ValueBox
import http.CallChain
import indicators.IndicatorsViewModel
import io.sentry.android.core.o0_2
import javax.crypto.Cipher
import jobs.ApplyIndicatorJob
import kotlin.ranges.IntRange
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import layout.NodeCoordinates
import links.LinkClicked
import links.LinkTarget
import velvedex.Listener
import listeners.ListenerRegistry
import listing.ItemContent
import listing.ItemProvider
import listing.ItemScope
import listing.ListState
import menu.IndicatorState
import navigation.FragmentScreen
import net.HttpAddress
import observers.ViewModelCleaner
import ordering.ModalOrderViewModel
import origin.OrderOrigin
import pager.PagerConfig
import paging.PagerModel
import platform.AuthContext
import positions.Position
import prefs.PreferencesOptions
import presenters.AccountActions
import prompt.AuthChecker
import prompt.PromptDetails
import rects.RectMath
import refresh.RefreshTask
import relocation.RelocationNode
import render.PositionLabel
import render.PositionRenderer
import routing.NavigatorExtensions
import screens.TabsScreenFactory
import scrolling.RevealRequest
import scrolling.ScrollContainerNode
import scrolling.ScrollSettings
import scrolling.ScrollTargetHolder
import session.SessionInterceptor
import sheets.PanelState
import sheets.SheetPosition
import sheets.SheetState
import sheets.SheetTask
import sizes.SizeMath
import sql.QueryPool
import state.DerivedValue
import state.MutableValue
import state.Recorder
import state.SlotAnchor
import state.SlotCursor
import state.SlotStore
import state.StateOptions
import state.ValueHolder
import streams.StreamHub
import support.DismissTask
import support.DropTracker
import support.RangeKeys
import tabconfig.TabConfig
import tabentries.TabEntry
import tabs.TabMapper
import targets.Destination
import tools.Links
import tools.TraceBuilder
import tools.TraceFrame
import app.ui4.LifecycleHook
import app.ui4.UiAction
import units.PackedSize
import units.ScaleValue
import util.Utils
import vectors.ItemVector
import widgets.MessageView
import zoom.ZoomArea
import zoom.ZoomSpec

/**
 * Holds three untyped captures and a selector d, all fixed at construction. Calling invoke runs
 * only the branch that d picks, so one instance always performs the same task on the same objects,
 * though the result can change with the state those objects hold at each call.
 */
public class a_2(
    @JvmField val e: Any?,
    @JvmField val f: Any?,
    @JvmField val g: Any?,
    @JvmField val d: Int
) : Function0<Any?> {

    /**
     * This constructor never stores options and always sets d to 8, so instances built this way
     * always run the recorder branch.
     */
    constructor(recorder: Recorder, buffer: ChangeBuffer, slots: SlotStore, options: StateOptions) :
        this(recorder, buffer, slots, 8)

    /**
     * Opens the preferences file named by f in private mode and, once per options object, brings
     * its stored "_version" up to options.migration.version. The check-lock-recheck sequence means
     * that, of two threads racing here, only the first to enter the lock calls migrate. For
     * example, a stored version of 0 and a target of 3 call migrate(prefs, 0) and then write 3.
     */
    private fun a(): Any {
        val context = e as Context
        val sharedPrefsName = f as String
        val options = g as PreferencesOptions
        val sharedPrefs = context.getSharedPreferences(sharedPrefsName, Context.MODE_PRIVATE)
        // Fast path without the lock, taken once a previous call has set the flag.
        if (options.migrated) {
            return sharedPrefs
        }
        synchronized(sharedPrefs) {
            // The flag is checked again because another thread may have finished the migration
            // while this one waited for the lock.
            if (!options.migrated) {
                // A missing key reads as 0, so a brand-new file is treated as version 0.
                val version = sharedPrefs.getInt("_version", 0)
                // When the versions already match, migrate is skipped but the flag below is still
                // set.
                if (version != options.migration.version) {
                    options.migration.migrate(sharedPrefs, version)
                    val editor = sharedPrefs.edit()
                    editor.putInt("_version", options.migration.version)
                    // commit writes synchronously, so the new version is stored before the flag is
                    // set and the lock is released.
                    editor.commit()
                }

                // Setting the flag even when nothing was migrated sends every later call to the
                // fast path.
                options.migrated = true
            }
        }
        return sharedPrefs
    }

    override fun invoke(): Any? {
        return when (d) {
            // Branch 0 passes the owner, the target state and the callback to the package-level
            // function a.
            0 -> androidx.lifecycle.compose.a(e as LifecycleOwner, f as Lifecycle.State, g as () -> Unit)
            1 -> {
                // Branch 1 runs after the scroll container's viewport changes. It settles queued
                // reveal requests, updates child tracking and recomputes the holder's scroll
                // target from the new state.
                val node = e as ScrollContainerNode
                val holder = f as ScrollTargetHolder
                val settings = g as ScrollSettings
                val requests = node.requests
                // resume every pending request whose bounds are already visible, newest first
                while (true) {
                    val vector = requests.items as ItemVector
                    var size = vector.size
                    if (size == 0) {
                        break
                    }
                    if (size == 0) {
                        throw NoSuchElementException("MutableVector is empty.")
                    }
                    // The last slot holds the newest request, so checking starts from the end of
                    // the vector.
                    size--
                    val bounds = (vector.content[size] as RevealRequest).bounds.invoke() as Bounds?
                    if (if (bounds == null) false else !node.isFullyVisible(bounds, node.viewportSize)) {
                        break
                    }
                    val current = requests.items as ItemVector
                    // Removes the same last item that was just checked, and resumes its suspended
                    // caller with Unit.
                    val continuation = (current.removeAt(current.size - 1) as RevealRequest).continuation
                    continuation.resumeWith(Result.success(Unit))
                }
                // Child tracking is switched off only once the child's bounds fit fully inside the
                // viewport. Null bounds keep it on.
                if (node.trackingChild) {
                    val bounds = node.childBounds()
                    if (bounds != null && node.isFullyVisible(bounds, node.viewportSize)) {
                        node.trackingChild = false
                    }
                }
                // This runs after the queue and the tracking flag are updated, so the next target
                // is based on their new state.
                holder.target = ScrollContainerNode.nextTarget(node, settings)
                Unit
            }
            // Branch 2 returns the migrated SharedPreferences from a().
            2 -> a()
            3 -> {
                // Branch 3 first asks the sheet's confirmValueChange whether moving to Expanded is
                // allowed, and launches SheetTask only if it returns true. The branch itself
                // always returns true, whether or not the task was launched.
                val sheetState = e as SheetState
                val scope = f as CoroutineScope
                val targetState = g as SheetState
                val confirm = sheetState.anchoredState.confirmValueChange as Function1<Any?, Any?>
                if (confirm.invoke(SheetPosition.Expanded) as Boolean) {
                    // The launch returns at once. The sheet moves later on the scope, not before
                    // invoke returns.
                    scope.launch(block = SheetTask(targetState, null, 12))
                }
                true
            }
            4 -> {
                // Branch 4 does nothing for a hidden panel. Otherwise it launches the dismissal
                // and sets visibleState to false straight away, without waiting for DismissTask to
                // finish.
                val panelState = e as PanelState
                val scope = f as CoroutineScope
                val visibleState = g as MutableValue
                if (panelState.isVisible()) {
                    scope.launch(block = DismissTask(panelState, null, 20))
                    visibleState.value = false
                }
                Unit
            }
            5 -> {
                // Branch 5 sends the clicked text and the target's value to the click handler,
                // wrapped in a LinkClicked.
                val onClick = e as Function1<Any?, Any?>
                val text = f as String
                val value = (g as LinkTarget).value
                onClick.invoke(LinkClicked(text, value))
                Unit
            }
            6 -> {
                // Branch 6 builds a MessageView, places it full-width in an AppDialog and shows
                // it. The title, message and buttons are filled in after show, from text resolved
                // against the given context.
                val context = e as Context
                val spec = f as DialogSpec
                val onAction = g as Function1<Any?, Any?>
                val view = MessageView(context)
                val viewContext = view.context
                val dialog = AppDialog(viewContext, R.style.Widget_Dialog)
                dialog.setContentView(view, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
                dialog.show()
                val title = spec.title
                val confirm = spec.confirm
                view.setTitle(title.resolve(context))
                view.setMessage(spec.message.resolve(context))
                val dismiss = spec.dismiss
                // A spec without a dismiss entry gets a single confirm button. Otherwise two
                // ButtonClick handlers are built, which differ only in their last argument.
                if (dismiss == null) {
                    view.setSingleAction(confirm.label.resolve(context), ButtonClick(onAction, spec, dialog, 0))
                } else {
                    view.setActions(
                        confirm.label.resolve(context),
                        ButtonClick(onAction, spec, dialog, 1),
                        dismiss.label.resolve(context),
                        ButtonClick(onAction, spec, dialog, 2)
                    )
                }
                // This listener is installed after the buttons, so it covers the dialog closing by
                // any route once setup is done.
                dialog.setOnDismissListener(DismissHandler(onAction, spec, 0))
                Unit
            }
            7 -> {
                // Branch 7 ends a drag. It delivers the pending drop at most once, then resets
                // hover, the dragging flag and the offset to a packed zero.
                val tracker = e as DropTracker
                val offsetState = f as MutableValue
                val draggingState = g as MutableValue
                val offset = (offsetState.value as PackedOffset).packed
                val pendingDrop = tracker.pendingDrop as MutableValue
                val onDrop = tracker.onDrop as Function2<Any?, Any?, Any?>
                val hoverTarget = tracker.hoverTarget as MutableValue
                val value = pendingDrop.value as DropEvent?
                if (value != null) {
                    onDrop.invoke(value.first, value.second)
                    // Clearing the pending drop after delivery means that a second invoke on the
                    // same tracker does not call onDrop again.
                    pendingDrop.value = null
                }
                hoverTarget.value = null
                draggingState.value = false
                offsetState.value = PackedOffset(0L)
                Unit
            }
            8 -> {
                // Branch 8 swaps the recorder's change buffer, slot store, group sizes and pending
                // map for the given ones. Each nested finally puts back what its level replaced,
                // in the reverse order of setup, so the recorder is restored even though the inner
                // step throws.
                val recorder = e as Recorder
                val buffer = f as ChangeBuffer
                val slots = g as SlotStore
                val collector = recorder.changes
                val previousBuffer = collector.buffer
                try {
                    collector.buffer = buffer
                    val previousSlots = recorder.slots
                    val previousSizes = recorder.groupSizes
                    val previousMap = recorder.pendingMap
                    // Group sizes and the pending map are cleared, not swapped, for the duration
                    // of the inner step.
                    recorder.groupSizes = null
                    recorder.pendingMap = null
                    try {
                        recorder.slots = slots
                        val previousStart = collector.startPending
                        try {
                            // The old startPending value is saved first, so the innermost finally
                            // can restore it.
                            collector.startPending = false
                            // there is no block to run here, so this always throws
                            throw NullPointerException()
                        } finally {
                            collector.startPending = previousStart
                        }
                    } finally {
                        recorder.slots = previousSlots
                        recorder.groupSizes = previousSizes
                        recorder.pendingMap = previousMap
                    }
                } finally {
                    collector.buffer = previousBuffer
                }
            }
            9 -> {
                // Branch 9 reads the current item content and the nearest visible index range, and
                // builds an ItemProvider. Its RangeKeys cover only that range of the content.
                val contentState = e as DerivedValue
                val listState = f as ListState
                val scope = g as ItemScope
                val content = contentState.value as ItemContent
                // The range comes from the list state's positions, so the provider depends on both
                // the scroll position and the content.
                val range = listState.positions.nearestRange.value as IntRange
                val keys = RangeKeys(range, content)
                ItemProvider(listState, content, scope, keys)
            }
            10 -> {
                // Branch 10 builds a trace from the slot cursor, followed by the frames the frame
                // source gives for the last group key.
                val anchor = e as SlotAnchor?
                val cursor = f as SlotCursor
                val frameSource = g as FrameSource
                if (anchor != null) {
                    // seek takes a relative distance. For example, with current at 5 and the
                    // anchor at index 9, the cursor seeks by 4.
                    cursor.seek(cursor.indexOf(anchor) - cursor.current)
                }
                val list = TraceBuilder.build(cursor, null, cursor.current, null)
                val last = list.lastOrNull() as TraceFrame?
                val groupKey: Int? = last?.groupKey
                var frames = frameSource.framesFor(groupKey)
                // When there is a key and frames, the first frame is replaced by a key-only
                // TraceFrame. For example, frames [A, B, C] with key 7 become [TraceFrame(null,
                // 7), B, C]. A null key or an empty list leaves the frames unchanged.
                if (groupKey != null && frames.isNotEmpty()) {
                    val rest = frames.drop(1)
                    frames = listOf(TraceFrame(null, groupKey)) + rest
                }
                // The built trace comes first and the source frames follow it.
                list + frames
            }
            11 -> {
                val factory = e as TabsScreenFactory
                val mapper = f as TabMapper
                // Branch 11 turns each TabConfig in the sequence from j() into a TabEntry, and
                // packs the list under "TABS_KEY" as arguments for a TabsContainerFragment screen.
                val configs = (g as io.sentry.v5_2).j() as Iterable<*>
                val tabs = configs.map {
                    val config = it as TabConfig
                    TabEntry(config.titleRes, config.fragmentClass, config.key)
                }
                val bundle = Bundles.of(Pair("TABS_KEY", tabs))
                FragmentScreen(bundle, TabsContainerFragment::class.java)
            }
            12 -> {
                // Branch 12 fills the layer's shared PositionLabel from the position, recolors the
                // renderer and returns that same label object.
                val layer = e as PositionLayer
                val position = f as Position
                val chartFragment = g as ChartFragment
                val label = (layer.labelHolder as ValueBox).content as PositionLabel
                label.price = position.price
                // When volume is hidden on the chart, an empty string is stored, which clears any
                // earlier volume text.
                val volume = if (chartFragment.isVolumeVisible) {
                    position.volumeLabel
                } else {
                    ""
                }
                label.volume = volume
                label.title = position.title
                label.subtitle = position.subtitle
                val renderer = layer.positionRenderer as PositionRenderer
                // The side color is used for the line and the text. The label uses it only when
                // the renderer has no custom color enabled.
                val color = if (position.isBuy()) {
                    layer.palette().buyColor()
                } else {
                    layer.palette().sellColor()
                }
                renderer.lineColor = color
                renderer.labelColor = if (renderer.useCustomColor) renderer.customColor else color
                renderer.textColor = color
                // A profit of exactly 0.0 counts as profit. For example, -0.01 picks the loss
                // color and 0.0 picks the profit color.
                renderer.profitColor = if (position.profit >= 0.0f) {
                    layer.palette().profitColor()
                } else {
                    layer.palette().lossColor()
                }
                (layer.labelHolder as ValueBox).content as PositionLabel
            }
            13 -> {
                // Branch 13 takes a snapshot of the current config, the handler and the page count
                // into a new PagerModel.
                val configState = e as MutableValue
                val handlerState = f as MutableValue
                val pageCount = g as Function0<Any?>
                val config = configState.value as PagerConfig
                val handler = handlerState.value as Function1<Any?, Any?>
                // The count is converted through Number.toInt, so a Long 3 becomes 3 and any
                // fractional part is dropped.
                val count = (pageCount.invoke() as Number).toInt()
                PagerModel(config, handler, count)
            }
            14 -> {
                // Branch 14 returns the node's bounds shifted by the offset the container needs to
                // reveal them, or null when boundsFor gives no bounds.
                val node = e as RelocationNode
                val bounds = RelocationNode.boundsFor(node, f as NodeCoordinates, g as BoundsSource)
                var result: Any? = null
                if (bounds != null) {
                    val container = node.container
                    // A packed viewport size of 0 means the container has not been placed yet, and
                    // that case is reported through Checks.illegalState.
                    if (PackedSize.isSame(container.viewportSize, 0L)) {
                        Checks.illegalState("Expected BringIntoViewRequester to not be used before parents are placed.")
                    }
                    // flipping both sign bits negates the two packed float components
                    result = bounds.translate(
                        container.offsetToReveal(bounds, container.viewportSize) xor -0x7fffffff80000000L
                    )
                }
                result
            }
            15 -> {
                // Branch 15 builds an order history query for one account, newest closeTime first.
                // A null ticket list filters by an optional symbol, and a non-null list filters by
                // ticket numbers.
                val tickets = e as List<*>?
                val request = f as HistoryRequest
                val account: Account = request.account
                val dao = request.dao
                val symbol = g as String?
                val query: OrderHistoryQuery
                if (tickets == null) {
                    val accountNumber = account.number
                    val statement = QueryPool.acquire(
                        3,
                        "SELECT * FROM order_history WHERE accountNumber = ? and (? is null or symbol = ?) order by closeTime desc"
                    )
                    statement.bindString(1, accountNumber)
                    // The symbol is bound at both 2 and 3 because the SQL tests it twice. A null
                    // symbol makes "? is null" true, so rows for every symbol match.
                    if (symbol == null) {
                        statement.bindNull(2)
                    } else {
                        statement.bindString(2, symbol)
                    }
                    if (symbol == null) {
                        statement.bindNull(3)
                    } else {
                        statement.bindString(3, symbol)
                    }
                    val database: AppDatabase_Impl = dao.database
                    val tables = arrayOf("order_history")
                    // The last argument, 0 or 1, is the only difference between the two
                    // OrderHistoryQuery forms built here.
                    query = OrderHistoryQuery(dao, statement, database, tables, 0)
                } else {
                    val accountNumber = account.number
                    val builder = StringBuilder()
                    builder.append("SELECT * FROM order_history WHERE accountNumber = ? and ticket in (")
                    val size = tickets.size
                    // Utils.appendPlaceholders receives the ticket count, and the pool is asked
                    // for size + 1 arguments, one for the account plus one per ticket.
                    Utils.appendPlaceholders(size, builder)
                    val sql = builder.append(") order by closeTime desc").toString()
                    val statement = QueryPool.acquire(size + 1, sql)
                    statement.bindString(1, accountNumber)
                    // Tickets bind from index 2 because the account number takes index 1. For
                    // example, tickets [10, 11] bind at 2 and 3.
                    var index = 2
                    for (ticket in tickets) {
                        // Each element must be a Long, or the cast throws.
                        statement.bindLong(index, ticket as Long)
                        index++
                    }
                    val database: AppDatabase_Impl = dao.database
                    val tables = arrayOf("order_history")
                    query = OrderHistoryQuery(dao, statement, database, tables, 1)
                }
                query
            }
            16 -> {
                // Branch 16 runs the action first and the completion callback second.
                val onAction = e as Function1<Any?, Any?>
                val action = f as UiAction
                val onDone = g as Function0<Any?>
                onAction.invoke(action)
                onDone.invoke()
                Unit
            }
            17 -> {
                // Branch 17 navigates with origin MODAL through the view model's navigator. An
                // existing position id takes priority, and the symbol is used only when the id is
                // null.
                val fragment = e as ModalOrderFragment
                val symbol = f as String
                val positionId = g as Long?
                val viewModel = fragment.viewModelDelegate.value as ModalOrderViewModel
                val navigator = viewModel.navigator
                if (positionId != null) {
                    NavigatorExtensions.openPosition(navigator, positionId, OrderOrigin.MODAL)
                } else {
                    navigator.openSymbol(symbol, OrderOrigin.MODAL)
                }
                Unit
            }
            18 -> {
                // Branch 18 detaches both hooks from the lifecycle. Removing an observer that is
                // not registered has no effect in the androidx Lifecycle API.
                val lifecycle = e as Lifecycle
                val firstHook = f as LifecycleHook
                val secondHook = g as LifecycleHook
                lifecycle.removeObserver(firstHook)
                lifecycle.removeObserver(secondHook)
                Unit
            }
            19 -> {
                // Branch 19 undoes a subscription in two steps: it removes the listener from the
                // registry's list and unsubscribes the callback from the hub.
                val subscription = e as SubscriptionBinding
                val listener = f as Listener
                val callback = g as StreamCallback
                val registry = subscription.registry as ListenerRegistry
                registry.listeners.remove(listener)
                (subscription.hub as StreamHub).unsubscribe(callback)
                Unit
            }
            20 -> {
                (e as Function2<Any?, Any?, Any?>).invoke(f as String, g as String)
                Unit
            }
            21 -> {
                // Branch 21 returns a ZoomSpec only when a zoom area is set and the measured size
                // is not a packed 0. In every other case it returns null.
                val areaState = e as MutableValue
                val sizeState = f as MutableValue
                val scaleState = g as ValueHolder
                val area = areaState.value as ZoomArea?
                val size = if (area != null) PackedSize(area.size) else null
                val area1 = areaState.value as ZoomArea?
                val offset = if (area1 != null) PackedOffset(area1.offset) else null
                var result: Any? = null
                if (size != null && offset != null && !PackedSize.isSame((sizeState.value as PackedSize).packed, 0L)) {
                    // The area's offset and size form the rectangle, and the transform is derived
                    // from the current scale and the measured size.
                    val bounds = RectMath.fromOffsetAndSize(offset.packed, SizeMath.toSize(size.packed))
                    val transform = ScaleMath.scaleBetween(
                        (scaleState.value as ScaleValue).packed,
                        (sizeState.value as PackedSize).packed
                    )
                    result = ZoomSpec(bounds, transform)
                }
                result
            }
            22 -> {
                // Branch 22 removes the wrapper from the container once the content layout has no
                // children left. Any Throwable from removeView is swallowed.
                val content = e as LinearLayout
                val container = f as FrameLayout
                val wrapper = g as LinearLayout
                if (content.childCount == 0) {
                    try {
                        container.removeView(wrapper)
                    } catch (ignored: Throwable) {
                    }
                }
                Unit
            }
            23 -> {
                // Branch 23 asks the actions' router to open the destination for the account.
                val actions = e as AccountActions
                val account = f as Account
                val destination = g as Destination
                actions.router.open(account, destination)
                Unit
            }
            24 -> {
                // Branch 24 launches ApplyIndicatorJob on the view model's scope with its
                // dispatcher, then dismisses the dialog at once without waiting for the job.
                val fragment = e as IndicatorsMenuDialogFragment
                val state = f as IndicatorState
                val dialog = g as AppDialog
                val viewModel: IndicatorsViewModel = fragment.viewModel()
                viewModel.viewModelScope.launch(viewModel.dispatcher, block = ApplyIndicatorJob(viewModel, state, null))
                dialog.dismiss()
                Unit
            }
            25 -> {
                // Branch 25 sets up a cipher-backed biometric prompt on the fragment. It builds
                // the callbacks, checks the title, the authenticators and the negative text,
                // places the callbacks in the fragment-scoped AuthViewModel, and then starts or
                // hands off the prompt through a BiometricFragment.
                val fragment = e as androidx.fragment.app.k0_2
                val request = f as CipherRequest
                val onResult = g as Function1<Any?, Any?>
                val cipher: Cipher = request.cipher
                val firstCallback = ResultCallback(onResult, request, 0)
                val secondCallback = ResultCallback(onResult, request, 1)
                val thirdCallback = ResultCallback(onResult, request, 2)
                val fourthCallback = ResultCallback(onResult, request, 3)
                // The four ResultCallback objects differ only in their last argument. All of them,
                // and SharedAction, report to the same onResult with the same request.
                val extraAction = SharedAction(22, onResult, request)
                val promptCallbacks = PromptCallbacks(
                    cipher,
                    firstCallback,
                    secondCallback,
                    thirdCallback,
                    fourthCallback,
                    extraAction
                )
                val context = fragment.requireContext()
                val title = context.getString(R.string.app_name)
                val negativeText = context.getString(R.string.button_cancel)
                // The validation steps throw IllegalArgumentException, so a failed check stops
                // this branch before any fragment work is done.
                if (TextUtils.isEmpty(title)) {
                    throw IllegalArgumentException("Title must be set and non-empty.")
                }
                if (!Utils.isValidAuthenticators(0)) {
                    val message = "Authenticator combination is unsupported on API " + Build.VERSION.SDK_INT +
                        ": " + 0.toString()
                    throw IllegalArgumentException(message)
                }
                if (TextUtils.isEmpty(negativeText)) {
                    throw IllegalArgumentException("Negative text must be set and non-empty.")
                }
                TextUtils.isEmpty(negativeText)
                val details = PromptDetails(title, negativeText)
                val crypto = CryptoHolder(cipher)
                val childFragmentManager = fragment.childFragmentManager
                val authViewModel = ViewModelProvider(fragment).get(AuthViewModel::class.java)
                // The cleaner observer is tied to the fragment's lifecycle and receives the same
                // view model that gets the callbacks below.
                fragment.lifecycle.addObserver(ViewModelCleaner(authViewModel))
                authViewModel.callbacks = promptCallbacks
                if ((0xf and 0xff) == 255) {
                    throw IllegalArgumentException("Crypto-based authentication is not supported for Class 2 (Weak) biometrics.")
                }
                val sdkInt = Build.VERSION.SDK_INT
                // Before API 30 (R), this branch throws when Utils.allowsDeviceCredential(15)
                // returns true.
                if (sdkInt < Build.VERSION_CODES.R && Utils.allowsDeviceCredential(15)) {
                    throw IllegalArgumentException("Crypto-based authentication is not supported for device credential prior to API 30.")
                }
                // When there is no manager, or Q() returns true, the branch logs through o0_2.c
                // and returns Unit without showing anything.
                if (childFragmentManager == null) {
                    o0_2.c("BiometricPromptCompat", "Unable to start authentication. Client fragment manager was null.")
                } else if (childFragmentManager.Q()) {
                    o0_2.c("BiometricPromptCompat", "Unable to start authentication. Called after onSaveInstanceState().")
                } else {
                    var biometricFragment =
                        childFragmentManager.D("androidx.biometric.BiometricFragment") as BiometricFragment?
                    if (biometricFragment == null) {
                        biometricFragment = BiometricFragment()
                        val bundle = Bundle()
                        bundle.putBoolean("host_activity", false)
                        biometricFragment.arguments = bundle
                        val transaction = androidx.fragment.app.a_2(childFragmentManager)
                        transaction.e(0, biometricFragment, "androidx.biometric.BiometricFragment", 1)
                        transaction.k(true, true)
                        childFragmentManager.z(true)
                        childFragmentManager.F()
                    }
                    val promptModel = biometricFragment.d
                    promptModel.details = details
                    promptModel.crypto = crypto
                    // The credential text is set only when L() is true. Otherwise it is cleared to
                    // null.
                    if (biometricFragment.L()) {
                        biometricFragment.d.credentialText =
                            biometricFragment.getString(R.string.confirm_device_credential_password)
                    } else {
                        biometricFragment.d.credentialText = null
                    }
                    val fragmentContext = biometricFragment.context
                    // Only on API 29 (Q): the stored arguments can override the detected
                    // fingerprint, face and iris availability, because detection only supplies
                    // getBoolean's default. When all three are false, fallbackPending is set and
                    // N() runs in place of the prompt.
                    if (sdkInt == Build.VERSION_CODES.Q) {
                        val arguments = biometricFragment.arguments!!
                        val context2 = biometricFragment.context
                        if (!arguments.getBoolean(
                                "has_fingerprint",
                                context2 != null && context2.packageManager != null &&
                                    FingerprintCheck.isAvailable(context2.packageManager)
                            )
                        ) {
                            val arguments1 = biometricFragment.arguments!!
                            val context3 = biometricFragment.context
                            if (!arguments1.getBoolean(
                                    "has_face",
                                    sdkInt >= Build.VERSION_CODES.Q && context3 != null && context3.packageManager != null &&
                                        FeatureCheck.hasFace(context3.packageManager)
                                )
                            ) {
                                val arguments2 = biometricFragment.arguments!!
                                val context4 = biometricFragment.context
                                if (!arguments2.getBoolean(
                                        "has_iris",
                                        sdkInt >= Build.VERSION_CODES.Q && context4 != null && context4.packageManager != null &&
                                            FeatureCheck.hasIris(context4.packageManager)
                                    )
                                ) {
                                    biometricFragment.d.fallbackPending = true
                                    biometricFragment.N()
                                    return Unit
                                }
                            }
                        }
                    }
                    // When L() is true and AuthChecker reports a nonzero result, the branch takes
                    // the same fallback path as above.
                    if (biometricFragment.L()) {
                        val authContext = AuthContext(fragmentContext, 2)
                        if (AuthChecker(authContext).check(255) != 0) {
                            biometricFragment.d.fallbackPending = true
                            biometricFragment.N()
                            return Unit
                        }
                    }
                    // When delayShow is set, S() is not called here. ShowPromptTask is posted with
                    // a 600 ms delay instead.
                    if (biometricFragment.d.delayShow) {
                        biometricFragment.e.postDelayed(ShowPromptTask(biometricFragment), 600L)
                    } else {
                        biometricFragment.S()
                    }
                }
                Unit
            }
            26 -> {
                // Branch 26 dismisses the dialog before opening the URI with the activity.
                val dialog = e as AppDialog
                val activity = f as androidx.fragment.app.p0_2
                val uri = g as Uri
                dialog.dismiss()
                Links.open(activity, uri)
                Unit
            }
            else -> {
                // The default branch runs the request with the given token. On an unauthorized
                // response it closes that response, refreshes the session and retries once with
                // the new token.
                val interceptor = e as SessionInterceptor
                val chain = f as CallChain
                val token = g as String
                var response = chain.proceed(interceptor.withToken(chain.request, token))
                if (SessionInterceptor.isUnauthorized(response)) {
                    // The first response is closed before the retry, so it is not left open once
                    // it is replaced.
                    Closer.closeQuietly(response)
                    // Holding the interceptor's lock serializes refreshes. A thread that waited
                    // here still runs its own refresh and retry once it enters.
                    synchronized(interceptor) {
                        // runBlocking blocks this thread until RefreshTask completes, so the new
                        // token is read only after the refresh.
                        runBlocking(block = RefreshTask(interceptor, null, 6))
                        val newToken = interceptor.sessionStore().accessToken()
                            ?: throw IllegalStateException("Could not refresh token")
                        response = chain.proceed(interceptor.withToken(chain.request, newToken))
                        // A second unauthorized response is logged with its message, sent as an
                        // analytics event with the method, URL and status code, and followed by
                        // clearing the session store.
                        if (SessionInterceptor.isUnauthorized(response)) {
                            val message = SessionInterceptor.failureMessage(response, chain.request)
                            interceptor.logger.error(message, RuntimeException(message))
                            val analytics = interceptor.analyticsProvider.get()
                            val event = (analytics as Analytics).newEvent()
                            event.withName("RetryRequestAfterRefreshSession")
                            event.withMessage(message)
                            val request = chain.request
                            val method = request.method as String
                            val pair = Pair("request_method", method)
                            val url = (request.address as HttpAddress).url
                            val pair1 = Pair("request_url", url)
                            val code = response.code.toString()
                            event.withParams(mapOf(pair, pair1, Pair("response_code", code)))
                            event.send()
                            interceptor.sessionStore().clear()
                        }
                    }
                }
                // The result is the first response when it was authorized. Otherwise it is the
                // retry's response, which may still be unauthorized.
                response
            }
        }
    }
}
