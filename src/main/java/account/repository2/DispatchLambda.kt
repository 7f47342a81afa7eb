/*
 * Holds a single function object that packs many unrelated one-argument callbacks, choosing which
 * to run by the case number fixed at construction. Each case casts the two captured values and the
 * call argument to the types it expects, so the number and the captured values must match or a
 * ClassCastException is thrown. Most cases act on the objects they capture or receive and return
 * Unit. Cases 0, 1, 19, 21, 27 and 28 instead return a value that the caller consumes: a mapped
 * source, a fetch result, formatted text, a delay or a rebuilt form state.
 */
package account.repository2

import analytics2.AccountCreationRequest
import android.webkit.WebView
import app.animation3.CoroutineLauncher
import app.animation3.TaskScope
import app.async.StateHolder
import app.dispatch5.AnnotatedEntry
import app.dispatch5.AnnotatedValue
import app.dispatch5.LayoutCache
import app.dispatch5.SpanStyleData
import app.equity.BackendApi
import app.exd.summary2.AccountItemContent
import app.exd.summary2.ExdContent
import app.exd.ui2.ButtonContentLambda
import analytics4.Event
import com.miralio.terminal.connection.model.Instrument
import app.instrument.state.InstrumentFlagState
import app.lambda.ImageLayer
import app.lambda.ShapePath
import app.conditions.VideoType
import app.lists.ContentTypeLambda
import app.mapping2.ComposableBlock
import app.order.FormState
import app.order.NewOrderFormViewModel
import trade.close.OrderCloseSucceed
import app.push.payload.Chart
import app.push.payload.ChartConfigurator
import app.push4.PushToken
import app.lornezo.RateAppTrigger
import app.core2.TradeDataHolder
import app.theme4.ShownText
import app.theme5.Formatters
import app.tasks.LambdaDispatcher
import app.trading.OrderEvents
import com.miralio.card.impl.presentation.small.TradeAccountViewModel
import app.transfer.TransferContentLambda
import app.alnotro.ui.FlexibleMeasurePolicy
import app.ui.actions.InputFieldState
import app.ui.actions.NewOrderFormUiState
import app.ui.actions.OrderMode
import app.ui.state.MarginCallModel
import app.watchlist.DataModel
import app.wrapper.ObjectDelegate
import app.model.chart.ChartObjectResponse
import app.model.chart.ChartTemplateResponse
import app.model.chart.DrawingTemplateResponse
import app.model.chart.LayoutResponse
import app.model.chart.StudyTemplateResponse
import app.lambdas2.BroadcastHub
import app.lambdas2.ComposableAction
import app.lambdas2.LambdaAdapter
import app.lambdas2.PathClipShape
import app.lambdas2.PlaceholderMeasurer
import app.lambdas2.SubscriptionHolder
import app.styling.LinkStyleLambda
import account5.Profile
import account4.AccountModel
import app.benefits4.BenefitDialogListener
import androidx.activity.OnBackPressedCallback
import collections.FieldList
import com.miralio.features.performance.impl.presentation.benefits.benefit.views.fragments.BaseBenefitFragment
import com.miralio.features.personaldetails.impl.personaldetails.views.AccountPersonalDetailsWebFragment
import com.miralio.features.terminal.impl.presentation.commons.views.widgets.InputLayout
import com.miralio.instrument.widget.instrument.InstrumentFlagView
import com.miralio.valriro.impl.presentation.video.views.fragments.ValriRoVideoFragment
import com.miralio.watchlist.presentation.list.views.WatchListFragment
import ui.checkable.CardData
import fieldstate.FieldState
import fieldstate.OrderItem
import flowlayout.FlowRenderer
import lazylist.ItemInterval
import lazylist.ListContentScope
import instruments.selection.InstrumentSelectionListener
import push.channel.PushReceiver
import push.channel.PushTarget
import push.PushService
import ui.layout.MeasuredItem
import ui.layout.PlacementContext
import navigation.NavControllers
import app.crypto2.FragmentUtils
import player.NavigationHost
import passcode2.TaskSuspendLambda
import personaldetails.PersonalDetailsViewModel
import personaldetails.navigation.CloseCommand
import store.ListLambda
import uikit.ListItems
import kotlin.jvm.internal.Ref
import reactive.operators.MappedSource
import ui.unit.PackedOffset
import graphics.layer.ScaleParams
import graphics.drawing.CanvasScope
import watchlist.WatchListItem

/**
 * Nothing in the class itself checks that caseIndex matches the captured values; any number
 * outside 0 to 28 falls through to the order-amount report in the else branch.
 */
class DispatchLambda(
    val caseIndex: Int,
    val capturedFirst: Any?,
    val capturedSecond: Any?,
) : (Any?) -> Any? {

    /**
     * Runs the branch for caseIndex, so one instance always behaves the same way; the input is
     * cast per branch, which means a wrong argument type fails at the cast rather than earlier.
     */
    override fun invoke(input: Any?): Any? {
        return when (caseIndex) {
            0 -> {
                val repository = capturedFirst as AccountRepository
                val request = capturedSecond as AccountCreationRequest
                val profile = input as Profile
                // The account request fields are copied into the backend request in a fixed
                // positional order; leverage is optional and passes null when absent.
                val api = repository.api
                val source = api.createAccount(
                    BackendApi.CreateAccountRequest(
                        request.platform,
                        request.type,
                        request.currency,
                        request.name,
                        request.balance,
                        request.clientId,
                        request.server,
                        request.referralCode,
                        request.leverage?.value
                    )
                )
                // The API source is wrapped twice, first with a stage that captures the profile
                // and then with one that captures the repository, so the repository stage sees
                // what the profile stage produced.
                val mapped = MappedSource(source, FunctionAdapter(20, ProfileLambda(profile, 2)), 1)
                MappedSource(mapped, FunctionAdapter(21, RepositoryLambda(repository, 4)), 1)
            }
            1 -> {
                val repository = capturedFirst as ProfileAwareAccountRepository
                val login = capturedSecond as String
                // The input is ignored here; only the captured login decides what is fetched.
                repository.delegate.fetch(login)
            }
            2 -> {
                val listener = capturedFirst as BenefitDialogListener
                val fragment = capturedSecond as BaseBenefitFragment
                val callback = input as OnBackPressedCallback
                // The listener runs first, and the callback is disabled before navigating up, so a
                // second back press is not routed to this handler again.
                listener.invoke(callback)
                callback.setEnabled(false)
                NavControllers.find(fragment).navigateUp()
                Unit
            }
            3 -> {
                val target = capturedFirst as PushTarget
                capturedSecond as PushService
                val token = input as String
                // The same captured target is used both to send the token and to close, so each
                // receiver delivers at most one token before it is closed with no cause.
                val receiver = target as PushReceiver
                receiver.send(PushToken(token))
                receiver.close(null)
                Unit
            }
            4 -> {
                val item = capturedFirst as MeasuredItem
                val renderer = capturedSecond as FlowRenderer
                // Each item goes at the renderer's current horizontal offset with a vertical
                // offset of 0.
                PlacementContext.placeAt(input as PlacementContext, item, renderer.horizontalOffset, 0)
                Unit
            }
            5 -> {
                val host = capturedFirst as NavigationHost
                val fragment = capturedSecond as ValriRoVideoFragment

                // 3 means the video reached the ready state before being closed
                if (host.currentState() == 3) {
                    fragment.analytics.onParams(
                        Event(
                            when (fragment.videoType.value as VideoType) {
                                VideoType.NEGATIVE_BALANCE_PROTECTION ->
                                    "negative_balance_protection_video_closed"
                                VideoType.SWAP_FREE -> "swap_free_video_closed"
                                VideoType.ZERO_STOP -> "zero_stop_video_closed"
                            }
                        )
                    )
                }

                // Release runs whatever the state was, so analytics are only an extra step for the
                // ready state and never block cleanup.
                host.release()
                Unit
            }
            6 -> {
                // The first captured value is another instance of this class, which is handed the
                // back callback before this one disables it and navigates back.
                val handler = capturedFirst as DispatchLambda
                val fragment = capturedSecond as ValriRoVideoFragment
                val callback = input as OnBackPressedCallback
                handler.invoke(callback)
                callback.setEnabled(false)
                FragmentUtils.navigateBack(fragment)
                Unit
            }
            7 -> {
                val chartObject = capturedFirst as ChartObjectResponse
                val layout = capturedSecond as LayoutResponse
                (input as MutableMap<Any?, Any?>).put(chartObject.id, LayoutResponse.withoutContent(layout))
                Unit
            }
            8 -> {
                val key = capturedFirst as String
                val template = capturedSecond as ChartTemplateResponse
                (input as MutableMap<Any?, Any?>).put(key, ChartTemplateResponse.copyWithoutContent(template))
                Unit
            }
            9 -> {
                val key = capturedFirst as String
                val template = capturedSecond as DrawingTemplateResponse
                (input as MutableMap<Any?, Any?>).put(key, DrawingTemplateResponse.copyWithoutContent(template))
                Unit
            }
            10 -> {
                val key = capturedFirst as String
                val template = capturedSecond as StudyTemplateResponse
                (input as MutableMap<Any?, Any?>).put(key, StudyTemplateResponse.withoutContent(template))
                Unit
            }
            11 -> {
                val content = capturedFirst as ExdContent
                val onTransfer = capturedSecond as Function0<*>
                val scope = input as ListContentScope
                // The total row is always added, whether or not there are any items.
                ListItems.item(scope, "Total", ComposableBlock(2114577001, ButtonContentLambda(8, content), true))
                // The transfer row appears only when there is at least one account item; with an
                // empty list the scope holds just the total row and an empty interval.
                if (!(content.items as Collection<*>).isEmpty()) {
                    ListItems.item(scope, "Transfer", ComposableBlock(861863620, TransferContentLambda(2, onTransfer), true))
                }
                val items = content.items
                val keySelector = ListLambda(18)
                val size = items.size
                val keyFactory = LambdaDispatcher(10, keySelector, items)
                val contentType = ContentTypeLambda(items, 1)
                val itemContent = AccountItemContent(items, content)
                val block = ComposableBlock(802480018, itemContent, true)
                // One interval covers all items at once, with keys, content types and content all
                // derived from the same items list.
                scope.intervals.add(size, ItemInterval(keyFactory, contentType, block))
                Unit
            }
            12 -> {
                val trigger = capturedFirst as RateAppTrigger
                val scope = capturedSecond as TaskScope
                val events = input as List<OrderCloseSucceed>
                // first() throws on an empty list, so callers must pass at least one closed order;
                // the account of the first event is taken as the account for all of them.
                val account = events.first().account
                if (account.isReal) {
                    val orders = events.map { it.order }
                    var total = 0.0
                    for (order in orders) {
                        total += order.profit
                    }
                    // Profits are summed and converted before the 3.0 threshold check; for
                    // example, profits of 1.5 and 2.0 add up to 3.5 and, if conversion leaves that
                    // at 3.5 or above 3.0, the rating task is launched, while a total of 2.9
                    // launches nothing.
                    if (trigger.converter.convert(account.currency, total) >= 3.0) {
                        CoroutineLauncher.launch(scope, null, null, TaskSuspendLambda(trigger, null, 26), 3)
                    }
                }
                Unit
            }
            13 -> {
                val measurables = capturedFirst as List<*>
                val policy = capturedSecond as FlexibleMeasurePolicy
                val context = input as PlacementContext
                // The measurer may return null, in which case nothing is placed.
                val placed = PlaceholderMeasurer.measure(measurables, policy.layoutBlock as Function0<*>)
                if (placed != null) {
                    val size = placed.size
                    for (i in 0 until size) {
                        val pair = placed[i] as Pair<*, *>
                        val item = pair.first as MeasuredItem
                        val offset = pair.second as Function0<*>?
                        PlacementContext.placeAtOffset(
                            context,
                            item,
                            if (offset != null) (offset.invoke() as PackedOffset).packedValue else 0L
                        )
                    }
                }
                Unit
            }
            14 -> {
                val entry = capturedFirst as AnnotatedEntry
                val interactionState = (capturedSecond as BroadcastHub).interactionState
                val holder = input as SubscriptionHolder
                val annotation = entry.item as AnnotatedValue
                // styles() is called again before each layer is read rather than cached, so every
                // read goes through the annotation.
                val styles = annotation.styles()
                val baseStyle: SpanStyleData? = if (styles != null) styles.style else null
                var focusedStyle: SpanStyleData? = null
                // Interaction flags are read as bits: 1 selects focused, 2 hovered, 4 pressed;
                // each selected layer is merged onto the running result when that result is
                // non-null. For a value of 5, the base is merged with focused, the hovered step
                // adds nothing of its own, and pressed is merged last.
                if ((interactionState.intValue() and 1) != 0) {
                    val focusedStyles = annotation.styles()
                    if (focusedStyles != null) {
                        focusedStyle = focusedStyles.focusedStyle
                    }
                }
                if (baseStyle != null) {
                    focusedStyle = baseStyle.merge(focusedStyle)
                }
                var hoveredStyle: SpanStyleData? = null
                if ((interactionState.intValue() and 2) != 0) {
                    val hoveredStyles = annotation.styles()
                    if (hoveredStyles != null) {
                        hoveredStyle = hoveredStyles.hoveredStyle
                    }
                }
                if (focusedStyle != null) {
                    hoveredStyle = focusedStyle.merge(hoveredStyle)
                }
                var pressedStyle: SpanStyleData? = null
                if ((interactionState.intValue() and 4) != 0) {
                    val pressedStyles = annotation.styles()
                    if (pressedStyles != null) {
                        pressedStyle = pressedStyles.pressedStyle
                    }
                }
                val mergedStyle = if (hoveredStyle != null) hoveredStyle.merge(pressedStyle) else pressedStyle
                // The merged style is registered with a fresh boolean flag and the registration
                // handle is kept on the holder, replacing whatever was stored there before.
                holder.registration = holder.styles.register(LinkStyleLambda(Ref.BooleanRef(), entry, mergedStyle))
                Unit
            }
            15 -> {
                val action = capturedFirst as ComposableAction
                val range = capturedSecond as AnnotatedEntry
                val layer = input as ImageLayer
                val text = action.text
                val layoutState = action.layoutState
                val layout = layoutState.value as LayoutCache?
                val layoutText = layout?.input?.text
                var path: ShapePath? = null
                // The clip is only built when the cached layout was made from the same text; a
                // stale layout leaves the layer untouched.
                if (text == layoutText) {
                    val current = layoutState.value as LayoutCache?
                    if (current != null) {
                        val lines = current.lines
                        val clipped = ComposableAction.clipRange(range, current)
                        if (clipped != null) {
                            val end = clipped.end
                            val start = clipped.start
                            val rangePath = current.pathForRange(start, end)
                            val startBox = current.boundingBox(start)
                            val last = end - 1
                            val endBox = current.boundingBox(last)
                            // A range on a single line uses the smaller of the two box lefts; a
                            // range spanning lines uses 0, so its path keeps the full line width.
                            val left = if (lines.lineForOffset(start) == lines.lineForOffset(last)) Math.min(endBox.left, startBox.left) else 0.0F
                            val top = startBox.top
                            val leftBits = left.toRawBits().toLong()
                            // packs (left, top) into one offset and negates both halves
                            rangePath.translate(((top.toRawBits().toLong() and 0xffffffffL) or (leftBits shl 32)) xor -0x7fffffff80000000L)
                            // For example, a single-line range whose left is 10 and top is 20 ends
                            // up shifted by (-10, -20), so the path starts at the layer's own
                            // origin.
                            path = rangePath
                        }
                    }
                }
                var shape: PathClipShape? = null
                if (path != null) {
                    shape = PathClipShape(path)
                }
                // The shape and clip flag are updated only when a path exists; otherwise the layer
                // keeps its previous clip.
                if (shape != null) {
                    layer.updateShape(shape)
                    layer.updateClip(true)
                }
                Unit
            }
            16 -> {
                val placed = capturedFirst as List<*>?
                val deferred = capturedSecond as List<*>?
                val context = input as PlacementContext
                // Items with fixed offsets are placed first, then the deferred ones; either list
                // may be null and is then skipped.
                if (placed != null) {
                    val size = placed.size
                    for (i in 0 until size) {
                        val pair = placed[i] as Pair<*, *>
                        PlacementContext.placeAtOffset(context, pair.first as MeasuredItem, (pair.second as PackedOffset).packedValue)
                    }
                }
                if (deferred != null) {
                    val size = deferred.size
                    for (i in 0 until size) {
                        val pair = deferred[i] as Pair<*, *>
                        val item = pair.first as MeasuredItem
                        val offset = pair.second as Function0<*>?
                        PlacementContext.placeAtOffset(
                            context,
                            item,
                            if (offset != null) (offset.invoke() as PackedOffset).packedValue else 0L
                        )
                    }
                }
                Unit
            }
            17 -> {
                val fieldState = capturedFirst as FieldState
                val inputLayout = capturedSecond as InputLayout
                // The current value of the input layout is forwarded together with the field's
                // external origin marker.
                fieldState.onChange(inputLayout.value, fieldState.externalOrigin)
                Unit
            }
            18 -> {
                val fragment = capturedFirst as WatchListFragment
                val model = capturedSecond as DataModel
                val item = input as WatchListItem
                // With no listener set, the tap is ignored.
                val listener = fragment.selectionListener.value as InstrumentSelectionListener?
                if (listener != null) {
                    listener.onInstrumentSelected(item.instrument, model.listId)
                }
                Unit
            }
            19 -> {
                val chart = capturedFirst as Chart
                val configurator = capturedSecond as ChartConfigurator
                val timestamp = input as Long
                // The product of interval and point count picks the format: interval 60 with 48
                // points gives 2880 and uses the short format, while 49 points gives 2940 and uses
                // the long one.
                if (chart.interval * chart.points.size <= 2880L) {
                    configurator.shortFormat.format(timestamp)
                } else {
                    configurator.longFormat.format(timestamp)
                }
            }
            20 -> {
                val delegate = capturedFirst as ObjectDelegate
                val state = capturedSecond as InstrumentFlagState
                (input as InstrumentFlagView).bind(delegate, state)
                Unit
            }
            21 -> {
                val lastId = capturedFirst as Ref.ObjectRef<Any?>
                val shown = capturedSecond as Ref.BooleanRef
                val model = input as MarginCallModel
                // a new margin call is reported at once, a repeated one after a minute
                if (model.id != lastId.element) {
                    lastId.element = model.id
                    shown.element = false
                    0L
                } else {
                    60000L
                }
            }
            22 -> {
                val webView = capturedFirst as WebView
                val fragment = capturedSecond as AccountPersonalDetailsWebFragment
                // The web view's own history is used up before the screen is closed through the
                // router.
                if (webView.canGoBack()) {
                    webView.goBack()
                } else {
                    (fragment.viewModel.value as PersonalDetailsViewModel).navigator.host.router
                        .send(CloseCommand()).result().close()
                }
                Unit
            }
            23 -> {
                (this.capturedFirst as LambdaAdapter)
                    .invoke(input as CanvasScope, this.capturedSecond as ScaleParams)
                Unit
            }
            24 -> {
                val viewModel = capturedFirst as TradeAccountViewModel
                val account = capturedSecond as AccountModel
                val amount = input as Double
                val amountState = viewModel.amountState
                // The amount is formatted in the account's display currency and pushed as shown
                // text with no accompanying first argument.
                val text = Formatters.formatAmount(amount, account.displayCurrency)
                amountState.update(null, ShownText(text))
                Unit
            }
            25 -> {
                val holder = capturedFirst as TradeDataHolder
                val instrument = capturedSecond as Instrument
                val value = input as Double?
                if (value != null) {
                    val events = holder.events as OrderEvents
                    val login = (holder.account as AccountModel).login
                    events.onValueChanged(value.toInt(), login, instrument.symbol)
                }
                Unit
            }
            26 -> {
                val state = capturedFirst as StateHolder
                val onChange = capturedSecond as Function2<Any?, Any?, Any?>
                val value = input as Double?
                (state.value as OrderMode).applyValue(value)
                // The listener receives the state value as it is after applyValue has run, not as
                // it was before.
                onChange.invoke(value, state.value)
                Unit
            }
            27 -> {
                capturedFirst as NewOrderFormViewModel
                val updatedField = capturedSecond as InputFieldState
                val state = input as NewOrderFormUiState
                val collapsedFields = state.collapsedFormState.fields
                // Every field whose key matches the updated one is replaced, in both the collapsed
                // and expanded lists; fields with no match are kept, and with no match at all the
                // lists are rebuilt unchanged.
                val collapsedList = (collapsedFields.items as List<InputFieldState>).map { field ->
                    if (updatedField.key == field.key) updatedField else field
                }
                val collapsed = state.collapsedFormState.copy(fields = FieldList(collapsedList))
                val expanded = state.expandedFormState
                val expandedList = (expanded.fields.items as List<InputFieldState>).map { field ->
                    if (updatedField.key == field.key) updatedField else field
                }
                // The collapsed list is wrapped in FieldList and the expanded one in CardData,
                // each matching the container its own form state uses.
                state.copy(
                    collapsedFormState = collapsed,
                    expandedFormState = expanded.copy(fields = CardData(expandedList))
                )
            }
            28 -> {
                val expandedFields = capturedFirst as ArrayList<InputFieldState>
                val collapsedFields = capturedSecond as ArrayList<InputFieldState>

                var state = input as NewOrderFormUiState
                // An empty expanded list leaves the state untouched, including the sync alert
                // flag; otherwise both lists are replaced and the alert is turned off.
                if (!expandedFields.isEmpty()) {

                    state = state.copy(
                        collapsedFormState = state.collapsedFormState.copy(
                            fields = CardData(collapsedFields)
                        ),
                        expandedFormState = state.expandedFormState
                            .copy(fields = CardData(expandedFields)),
                        shouldShowSyncAlert = false
                    )
                }
                state
            }
            else -> {
                val formState = capturedFirst as FormState
                val instrument = capturedSecond as Instrument
                val item = input as OrderItem
                val amount = item.amount
                // The item's amount is reported against the form's account number and the captured
                // instrument symbol.
                formState.config.reportAmount(
                    formState.account.number,
                    instrument.symbol,
                    amount
                )
                Unit
            }
        }
    }

    /**
     * Builds a case 14 instance, storing the entry and hub as the two captured values for the link
     * style branch.
     */
    constructor(action: ComposableAction, entry: AnnotatedEntry, hub: BroadcastHub) : this(
        caseIndex = 14,
        capturedFirst = entry,
        capturedSecond = hub
    )
}
