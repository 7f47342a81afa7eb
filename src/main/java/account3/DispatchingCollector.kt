/*
 * Implements one FlowCollector that acts as any of thirty small flow steps, chosen by the integer
 * kind fixed at construction. Each upstream value enters emit, is cast to the type that kind
 * expects, and is filtered, mapped or formatted with the help of operand. Most kinds then emit the
 * result into downstream; a few instead notify observers, update a view or run a suspend block.
 * The three fields are never reassigned, and kind, downstream and operand must agree in type: a
 * mismatch is caught only as a ClassCastException at the first emission, not at construction.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package account3

import app.di.toAccount
import android.util.Log
import android.view.View
import az0.CloseOrderState
import com.miralio.android.pa.R
import com.miralio.features.cymenex.presentation.events.views.fragments.CymeNexEventsFragment
import com.miralio.features.cymenex.presentation.events.views.widgets.CymeNexEventsView
import app.cymenex.ui.CymeNexEventsBinding
import app.cymenex.CymeNexEventSummaryModel
import app.pricealert.model.AlertType
import app.pricealert.model.PriceAlert
import app.bits.labelOf
import account4.AccountModel
import f61.SelectedState
import f61.UnselectedState
import app.ui.formula.VolumeCalculator
import app.performance.summary.Item
import app.orders.OrderMapper
import app.work.ContextBlock
import order.Bounds
import order.RangeViewModel
import terminal.account.view.FlowKindWrapper
import store.Observable
import store.Observer
import feature.lorrinex.CymeNexDetails
import account4.Account
import account.card.AccountSummaryViewModel
import app.performance.volumegraph.ItemMapper
import app.providers3.PriceAlertRemoteDataSource
import app.report.loss.CymeNexEventItem
import fieldstate.InputFieldState
import fieldstate.VolumeNormalizer
import app.flow7.TradeScreenViewModel
import settings.EmailVerificationState
import settings.PhoneVerificationState
import settings.VerifiedState
import app.compose3.b0_2
import app.compose3.c3_2
import app.compose3.e_2
import app.compose3.n0_2
import app.compose3.q1_2
import app.compose3.w1_2
import app.compose3.z0_2
import lorrinex.CymeNexDetailsViewModel
import alert.HeaderState
import alert.HeaderViewModel
import app.di.screens.TextTransform
import passcode2.DisplaySettings
import passcode2.DisplaySettingsMapper
import passcode2.GeneralSettings
import passcode2.GeneralSettingsMapper
import passcode2.PasscodeSettings
import passcode2.SecuritySettings
import passcode2.SecuritySettingsMapper
import passcode2.TradingSettings
import passcode2.TradingSettingsMapper
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.internal.AbortFlowException
import kotlinx.coroutines.withContext
import l11.DayHours
import l11.ScheduleRequest
import l11.TradingHoursViewModel
import app.pricealerts2.DataPriceAlert
import app.di8.TerminalComponent
import account5.ContactChannel
import app.theme5.AttrColor
import app.theme5.ResourceText
import app.theme5.formatAmount
import app.theme5.formatPrice
import z51.Tab
import app.instrument.OrderData
import app.instrument.Symbol
import java.util.Date

/**
 * Flow collector whose behaviour is selected by [kind]; [downstream] and [operand] hold the captured values.
 */
class DispatchingCollector(
    @JvmField val kind: Int,
    @JvmField val downstream: Any,
    @JvmField val operand: Any,
) : FlowCollector<Any?> {

    /**
     * Builds kind 17: the fragment becomes downstream and the view becomes operand, while the
     * scope is not kept.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(
        scope: CoroutineScope,
        fragment: CymeNexEventsFragment,
        view: CymeNexEventsView,
    ) : this(17, fragment, view)

    /**
     * Builds kind 9, with the arguments in reverse order: the collector goes to downstream and the
     * predicate goes to operand.
     */
    constructor(
        predicate: suspend (Any?) -> Boolean,
        collector: FlowCollector<Any?>,
    ) : this(9, collector, predicate)

    /**
     * Turns a close-order state into the volume input's field state, with a hint and a colour
     * derived from the volume limits.
     */
    @Suppress("UNCHECKED_CAST")
    private suspend fun emitCloseOrderBounds(value: Any?) {
        val collector = downstream as FlowCollector<Any?>
        val state = value as CloseOrderState
        val instrument = state.instrument
        val volume = state.volume
        val bounds = state.volumeLimits.bounds
        // When no bounds are set, the volume is never out of bounds, so the field shows no error.
        val outOfBounds = bounds != null && !bounds.contains(volume)
        val hint = if (bounds != null) {
            val digits = instrument.digits
            val max = bounds.max
            // The max hint takes priority, and the min hint is used only when max is null. For
            // example, bounds with min 0.01 and max 50 show only the max label, formatted to the
            // instrument's digits.
            if (max != null) {
                ResourceText.of(arrayOf(formatPrice(max, digits)), R.string.order_view_label_close_order_bounds_max)
            } else {
                val min = bounds.min
                if (min != null) {
                    ResourceText.of(arrayOf(formatPrice(min, digits)), R.string.order_view_label_close_order_bounds_min)
                } else {
                    null
                }
            }
        } else {
            null
        }
        // Chooses the error colour only when the volume lies outside the bounds; otherwise the
        // secondary text colour is used.
        val color = AttrColor(if (outOfBounds) R.attr.color_error_main else R.attr.color_text_secondary)
        collector.emit(InputFieldState(null, hint, color, true, outOfBounds))
    }

    /**
     * Dispatches on kind. Every branch except 5, 12, 13 and 17 writes at most one value into
     * downstream per upstream value. Kinds 6, 7 and 20 may emit nothing, and kind 9 may abort the
     * flow.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val collector = downstream as FlowCollector<Any?>
                // Keeps the items for which the operand predicate returns true, in their original
                // order; an empty list is still emitted.
                val filtered = (value as List<Any?>).filter { (operand as (Any?) -> Boolean)(it) }
                collector.emit(filtered)
            }
            1 -> {
                val collector = downstream as FlowCollector<Any?>
                // Goes through Number so that an upstream Int, Long or Double all reach the
                // calculator as a Double.
                val number = (value as Number).toDouble()
                val converted = (operand as VolumeCalculator).calculate(number)
                collector.emit(converted)
            }
            2 -> {
                val collector = downstream as FlowCollector<Any?>
                val order = value as OrderData
                collector.emit((operand as OrderMapper).map(order))
            }
            3 -> {
                val collector = downstream as FlowCollector<Any?>
                // A null bounds value is passed on as a null label rather than being dropped.
                val bounds = value as Bounds?
                val label = if (bounds == null) {
                    null
                } else {
                    val from = formatAmount(bounds.from)
                    val to = formatAmount(bounds.to)
                    val currency = ((operand as RangeViewModel).account as Account).currency
                    // Both ends use formatAmount and share the account's currency, so a range from
                    // 1 to 100 in USD reads "(1 - 100 USD)", with the numbers as formatAmount
                    // renders them.
                    labelOf("($from - $to $currency)")
                }
                collector.emit(label)
            }
            4 -> {
                val collector = downstream as FlowCollector<Any?>
                // Compares by identity rather than equals, so only the exact Tab instance held in
                // operand counts as selected.
                val state = if ((value as Tab) === (operand as Tab)) SelectedState else UnselectedState
                collector.emit(state)
            }
            5 -> {
                // Fans the value out to every observer, in list order, along with the source
                // Observable; nothing is emitted downstream.
                val observers = downstream as List<Observer>
                val source = operand as Observable
                for (observer in observers) {
                    observer.onChanged(value, source)
                }
            }
            6 -> {
                val isDataLoaded = (operand as AccountSummaryViewModel).isDataLoaded
                val collector = downstream as FlowCollector<Any?>
                // An empty list is forwarded only if loading has already finished, or if the first
                // value read through the FlowKindWrapper is false. A non-empty list is always
                // forwarded, and first() suspends until that wrapped flow yields a value.
                if ((value as List<*>).isNotEmpty() || isDataLoaded.value ||
                    !(FlowKindWrapper(isDataLoaded, 3).first() as Boolean)
                ) {
                    collector.emit(value)
                }
            }
            7 -> {
                val collector = downstream as FlowCollector<Any?>
                val item = value as Item
                val mapped = (operand as ItemMapper).mapItem(item)
                // A null result from the mapper drops the item instead of emitting null.
                if (mapped != null) {
                    collector.emit(mapped)
                }
            }
            8 -> {
                val collector = downstream as FlowCollector<Any?>
                val alert = value as DataPriceAlert
                val mapper = (operand as PriceAlertRemoteDataSource).mapper
                val parseDate = mapper.dateParser
                val expiresAtText = alert.expiresAt
                // Expiry is checked against the current clock at mapping time. A missing expiry
                // date means the alert never counts as expired.
                val expiresAt: Date? = if (expiresAtText != null) parseDate(expiresAtText) else null
                val isExpired = expiresAt != null && expiresAt.time < Date().time
                val id = alert.id
                val symbol = alert.symbol
                val title = alert.title
                val type = AlertType.fromCode(alert.type)
                val price = alert.price
                val isRecurring = alert.isRecurring
                // createdAt is parsed without a null check, unlike expiresAt and triggeredAt.
                val createdAt: Date? = parseDate(alert.createdAt)
                val triggeredAtText = alert.triggeredAt
                val triggeredAt: Date? = if (triggeredAtText != null) parseDate(triggeredAtText) else null
                val isTriggered = alert.triggeredAt != null
                // A non-recurring alert stops being active once it has been triggered, whereas a
                // recurring one stays active until it expires. For example, a one-shot alert with
                // triggeredAt set is inactive even with no expiry.
                val isActive = !isExpired && (alert.isRecurring || alert.triggeredAt == null)
                // A missing comment becomes an empty string, so PriceAlert always receives a
                // non-null comment.
                val comment = alert.comment ?: ""
                collector.emit(
                    PriceAlert(
                        id, symbol, title, type, price, isRecurring, createdAt, triggeredAt, expiresAt,
                        false, isTriggered, isExpired, isActive, false, comment,
                    )
                )
            }
            9 -> {
                // Forwards values while the predicate holds. On the first false value it throws
                // AbortFlowException owned by this collector, which ends collection without
                // emitting that value.
                if ((operand as suspend (Any?) -> Boolean)(value)) {
                    (downstream as FlowCollector<Any?>).emit(value)
                } else {
                    throw AbortFlowException(this)
                }
            }
            10 -> {
                val collector = downstream as FlowCollector<Any?>
                // The operand is a suspending transform, so mapping may suspend before the emit.
                val mapped = (operand as suspend (Any?) -> Any?)(value)
                collector.emit(mapped)
            }
            11 -> {
                val collector = downstream as FlowCollector<Any?>
                val items = value as List<Any?>
                val filter = (operand as TradeScreenViewModel).instrumentFilter
                // Each item is cast to Symbol before matching, so a list that contains any other
                // type fails with a ClassCastException.
                collector.emit(items.filter { filter.matches(it as Symbol) })
            }
            12 -> {
                val hint = value as b0_2
                // Passes the downstream q1_2, the operand n0_2 and the value to the static q1_2.b;
                // nothing is emitted here.
                q1_2.b(downstream as q1_2, operand as n0_2, hint)
            }
            13 -> {
                val event = value as z0_2
                if (Log.isLoggable("Paging", Log.VERBOSE)) {
                    val message = "Collected $event"
                }
                val presenter = downstream as e_2
                val pagingData = operand as w1_2
                // Runs a ContextBlock built with kind 22 from the event, the presenter and the
                // operand, inside the context held by the presenter's a field.
                withContext(
                    presenter.a,
                    ContextBlock(event, presenter, pagingData, null, 22) as suspend CoroutineScope.() -> Any?,
                )
            }
            14 -> {
                val collector = downstream as FlowCollector<Any?>
                val event = value as z0_2
                // Calls the event's a with the operand's suspend function and emits whatever that
                // returns.
                collector.emit(event.a(operand as suspend (Any?) -> Any?))
            }
            15 -> {
                val collector = downstream as FlowCollector<Any?>
                val event = value as z0_2
                // Emits the result of the operand's a applied to the event.
                collector.emit((operand as c3_2).a(event))
            }
            16 -> {
                val collector = downstream as FlowCollector<Any?>
                val details = value as CymeNexDetails
                collector.emit((operand as CymeNexDetailsViewModel).toUiModel(details))
            }
            17 -> {
                val events = value as List<Any?>
                val root = ((downstream as CymeNexEventsFragment).binding as CymeNexEventsBinding).root
                // Hides the whole events root when the list is empty. The list is still submitted,
                // so the adapter is cleared as well.
                root.visibility = if (events.isNotEmpty()) View.VISIBLE else View.GONE
                val eventsView = operand as CymeNexEventsView
                val adapter = eventsView.eventsAdapter
                // The adapter diffs with its own item callback and uses the view's background
                // dispatcher.
                adapter.submit(events, adapter.itemCallback, eventsView.coroutineDispatchers.background())
            }
            18 -> {
                val collector = downstream as FlowCollector<Any?>
                val eventSummary = value as CymeNexEventSummaryModel
                val account = eventSummary.account
                // The currency comes from the summary's account, the same account that is wrapped
                // in AccountModel.
                val accountModel = AccountModel(account)
                val event = eventSummary.event
                val item = CymeNexEventItem(
                    accountModel,
                    event.date,
                    event.closedCount,
                    event.loss,
                    eventSummary.account.currency,
                )
                collector.emit(item)
            }
            19 -> {
                val collector = downstream as FlowCollector<Any?>
                val account = toAccount((value as TerminalComponent).accountData)
                // The feature flag is read again on every emission, so each new component pairs
                // with the flag's current value.
                val isEnabled = (operand as HeaderViewModel).featureCheck.isEnabled()
                collector.emit(HeaderState(account, isEnabled))
            }
            20 -> {
                val collector = downstream as FlowCollector<Any?>
                // Compares by equals against the value currently held in the ObjectRef and drops a
                // list that equals it; a null value differs from any non-null element.
                if ((value as List<*>?) != (operand as Ref.ObjectRef<*>).element) {
                    collector.emit(value)
                }
            }
            21 -> {
                val collector = downstream as FlowCollector<Any?>
                val settings = value as GeneralSettings
                collector.emit((operand as GeneralSettingsMapper).toScreen(settings))
            }
            22 -> {
                val collector = downstream as FlowCollector<Any?>
                val settings = value as SecuritySettings
                collector.emit((operand as SecuritySettingsMapper).toSecurityScreen(settings))
            }
            23 -> {
                val collector = downstream as FlowCollector<Any?>
                val settings = value as DisplaySettings
                collector.emit((operand as DisplaySettingsMapper).toScreen(settings))
            }
            24 -> {
                val collector = downstream as FlowCollector<Any?>
                val settings = value as PasscodeSettings
                // Kinds 22 and 24 share SecuritySettingsMapper but map different inputs through
                // different methods.
                collector.emit((operand as SecuritySettingsMapper).toPasscodeScreen(settings))
            }
            25 -> {
                val collector = downstream as FlowCollector<Any?>
                val settings = value as TradingSettings
                collector.emit((operand as TradingSettingsMapper).toScreen(settings))
            }
            26 -> {
                val viewModel = operand as TradingHoursViewModel
                val collector = downstream as FlowCollector<Any?>
                val request = value as ScheduleRequest
                // The schedule is fetched on every request using the request's time zone, and each
                // entry is read as the list of hours for one weekday.
                val schedule = viewModel.scheduleRepository.getSchedule(viewModel.symbol, request.timeZone)
                val days = (schedule as List<Any?>).mapIndexed { index, item ->
                    val hours = item as List<Any?>
                    // DateFormatSymbols weekdays are 1-based
                    val day = viewModel.dateFormatSymbols.weekdays[index + 1]
                    // A day with no hours shows "-"; otherwise its hours are joined with ", "
                    // through the TextTransform built with kind 23.
                    val text = if (hours.isEmpty()) {
                        "-"
                    } else {
                        hours.joinToString(", ", transform = TextTransform(23) as (Any?) -> CharSequence)
                    }
                    // Throws if the weekday name at that index is null.
                    DayHours(day!!, text)
                }
                collector.emit(days)
            }
            // Kept in a separate function; see emitCloseOrderBounds.
            27 -> emitCloseOrderBounds(value)
            28 -> {
                val collector = downstream as FlowCollector<Any?>
                // A null volume is passed on to the normalizer rather than filtered out here.
                val volume = value as Double?
                collector.emit((operand as VolumeNormalizer).normalize(volume))
            }
            else -> {
                // Handles every kind outside 0 to 28, not only the next number.
                val collector = downstream as FlowCollector<Any?>
                // A true value always maps to VerifiedState whatever the channel. A false value
                // maps to EmailVerificationState for EMAIL and to PhoneVerificationState for any
                // other channel.
                val state = if (value as Boolean) {
                    VerifiedState
                } else if ((operand as ContactChannel) == ContactChannel.EMAIL) {
                    EmailVerificationState
                } else {
                    PhoneVerificationState
                }
                collector.emit(state)
            }
        }
    }
}
