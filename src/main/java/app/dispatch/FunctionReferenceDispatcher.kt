/*
 * Packs many two-argument callbacks into one function-reference class. Each instance carries a
 * fixed dispatch index and a bound receiver, and invoke casts the receiver and both arguments to
 * the types that index expects, then runs the matching body. The first constructor derives the
 * reflective owner, name and signature from the index through the companion helpers, while the
 * second takes them from the caller. Suspending branches take the second argument as a
 * Continuation and may return COROUTINE_SUSPENDED. A receiver or argument of the wrong type for an
 * index fails with ClassCastException.
 */
package app.dispatch

import app.dispatch.t_2
import app.dispatch.w0_2
import app.dispatch.x0_2
import app.analytics6.AnalyticsEvent
import analytics4.AnalyticsOrigin
import app.callbacks.DateChangedCallback
import app.counters.CountersStorageProvider
import app.databinding.FragmentTradingEventsBinding
import app.error4.CalendarLoadState
import app.error4.CalendarLoadSuccess
import app.error4.ErrorWithAction
import app.lambda.EditorDelegate
import app.order.NewOrderFormViewModel
import app.order.deviation.OrderModesViewModel
import com.miralio.features.performance.impl.presentation.common.contexts.PerformanceSummaryData
import app.prefs.PreferencesStorage
import app.jalnetra.TradingEventsState
import app.trading2.NoAccountException
import app.trading2.NoTradingActivityException
import app.ui.bridge.DateShiftClickListener
import app.ui.bridge.TradingEventsAdapter
import app.work.SuspendTask
import com.miralio.commons.analytics.api.Origin
import app.ui.actions.InputFieldState
import com.miralio.jalnetra.ui.impl.presentation.view.TradingEventsFragment
import java.util.Date
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Ref

/**
 * Two-argument function references sharing one class; [dispatchIndex] selects
 * the referenced function that [invoke] forwards to.
 */
class FunctionReferenceDispatcher : FunctionReferenceImpl,
    kotlin.jvm.functions.Function2<Any?, Any?, Any?> {

    /**
     * Set once at construction; it selects the branch in invoke and, through the first
     * constructor, the reported metadata.
     */
    @JvmField
    val dispatchIndex: Int

    /**
     * Arity is fixed at 2 and flags at 0; for example index 26 reports updateField on
     * NewOrderFormViewModel, while index 3 falls into the else arms and reports setPendingPrice on
     * OrderModesViewModel.
     */
    constructor(
        dispatchIndex: Int,
        boundReceiver: Any?,
    ) : super(2, boundReceiver, ownerOf(dispatchIndex), nameOf(dispatchIndex), signatureOf(dispatchIndex), 0) {
        this.dispatchIndex = dispatchIndex
    }

    /**
     * Passes the metadata through unchanged, so the caller must keep it consistent with
     * dispatchIndex.
     */
    constructor(
        arity: Int,
        boundReceiver: Any?,
        owner: Class<*>,
        name: String,
        signature: String,
        flags: Int,
        dispatchIndex: Int,
    ) : super(arity, boundReceiver, owner, name, signature, flags) {
        this.dispatchIndex = dispatchIndex
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? = when (dispatchIndex) {
        // Acts only when the receiver's q flag is set and the boolean read from the new value
        // differs from the old one, so repeating false with false or true with true does nothing.
        0 -> {
            val previous = p1 as y1.u_2
            val current = p2 as y1.u_2
            val receiver = this.receiver as x0_2
            if (receiver.q) {
                val incoming = (current as y1.v_2).b()
                if (incoming != (previous as y1.v_2).b()) {
                    receiver.u?.invoke(incoming)
                    if (incoming) {
                        g22.e0_2.C(receiver.r0(), null, null, w0_2(receiver, null, 0), 3)
                        // t_2 fills ref.element during the s2.q_2.q call, so element is read only
                        // after that call returns, and it may still be null.
                        val ref = Ref.ObjectRef<k0.j0_2?>()
                        s2.q_2.q(receiver, t_2(1, ref, receiver))
                        val next = ref.element
                        next?.a()
                        receiver.w = next
                        val payload = receiver.x
                        // x is forwarded to F0 only when it is non-null and its j() check returns
                        // true.
                        if (payload != null && payload.j()) {
                            receiver.J0()?.F0(receiver.x)
                        }
                    } else {
                        // On a false edge the handle kept in w gets b() and is dropped, and F0
                        // receives null.
                        receiver.w?.b()
                        receiver.w = null
                        receiver.J0()?.F0(null)
                    }
                    // Runs on both edges, after the handle in w has been updated.
                    s2.q_2.l(receiver)
                    val interactionSource = receiver.t
                    if (interactionSource != null) {
                        if (incoming) {
                            // Any previously stored v is first sent through I0 wrapped in e_2 and
                            // cleared, so at most one v is outstanding; a true edge then sends a
                            // fresh d_2 value and keeps it, a false edge only closes the old one.
                            receiver.v
                                ?.let { receiver.I0(interactionSource, e0.e_2(it)); receiver.v = null }
                            e0.d_2().also {
                                receiver.I0(interactionSource, it)
                                receiver.v = it
                            }
                        } else {
                            receiver.v
                                ?.let { receiver.I0(interactionSource, e0.e_2(it)); receiver.v = null }
                        }
                    }
                }
            }
            Unit
        }
        // Indices 1 to 4 write through the CountersStorageProvider's storage, and a null storage
        // skips the write.
        1 -> {
            // toInt truncates, so a Double argument of 3.9 stores 3.
            val value = (p1 as Number).toInt()
            val storage = (receiver as CountersStorageProvider).storage()
            (storage as PreferencesStorage?)?.putInt(value, "MAKE_FIRST_DEPOSIT_KEY")
            Unit
        }
        2 -> {
            // The Date is stored as milliseconds since the epoch, read from getTime.
            val value = p1 as Date
            val storage = (receiver as CountersStorageProvider).storage()
            (storage as PreferencesStorage?)?.putLong("MAKE_FIRST_DEPOSIT_DATE_KEY", value.time)
            Unit
        }
        3 -> {
            val value = (p1 as Number).toInt()
            val storage = (receiver as CountersStorageProvider).storage()
            (storage as PreferencesStorage?)?.putInt(value, "MAKE_TRADE_COUNTER_KEY")
            Unit
        }
        4 -> {
            val value = p1 as Date
            val storage = (receiver as CountersStorageProvider).storage()
            (storage as PreferencesStorage?)?.putLong("MAKE_TRADE_COUNTER_KEY_KEY", value.time)
            Unit
        }
        // Pushes a TradingEventsState into the fragment's views, then suspends while the adapter
        // takes its events.
        5 -> {
            val profile = p1 as TradingEventsState
            val fragment = receiver as TradingEventsFragment

            // The same converted day becomes both the selected and the current date, so the
            // calendar shows the state's date.
            val currentDay = TradingEventsFragment.fromCalendar(profile.date)
            (fragment.requireBinding() as FragmentTradingEventsBinding).calendarView.setSelectedDate(currentDay)

            (fragment.requireBinding() as FragmentTradingEventsBinding).calendarView.setCurrentDate(currentDay)
            (fragment.requireBinding() as FragmentTradingEventsBinding).dateText.text = fragment.dateFormat
                .format(profile.date.time) + " GMT"

            (fragment.requireBinding() as FragmentTradingEventsBinding).nextButton
                .setOnClickListener(DateShiftClickListener(fragment, profile, 0))

            (fragment.requireBinding() as FragmentTradingEventsBinding).previousButton
                .setOnClickListener(DateShiftClickListener(fragment, profile, 1))

            // Rebuild the calendar state with the selectable date range.
            (fragment.requireBinding() as FragmentTradingEventsBinding).calendarView.y.let { calendarState ->
                jx1.l_2(calendarState.g, calendarState).also {
                    // The selectable range runs from minDate to maxDate, and a() is called only
                    // after both bounds are set.
                    it.d = TradingEventsFragment.fromCalendar(profile.minDate)
                    it.e = TradingEventsFragment.fromCalendar(profile.maxDate)
                    it.a()
                }
            }

            (fragment.requireBinding() as FragmentTradingEventsBinding).calendarView
                .setOnDateChangedListener(DateChangedCallback(9, fragment, profile))

            // The second argument is the caller's continuation; COROUTINE_SUSPENDED is passed back
            // so the caller suspends, and any other result becomes Unit.
            val result = (fragment.adapterLazy.value as TradingEventsAdapter)
                .submitItems(profile.events, p2 as Continuation<Unit>)
            if (result !== COROUTINE_SUSPENDED) Unit else result
        }
        // Indices 6 to 9, 11 to 19 and 23 all pass the first argument to the receiver's l and
        // return Unit; they differ only in their index.
        6 -> {
            (receiver as j22.o2_2).l(p1)
            Unit
        }
        7, 8, 9 -> {
            (receiver as j22.o2_2).l(p1)
            Unit
        }
        10 -> {
            // The task holds the receiver and the first argument; its result is handled the same
            // way as in index 5.
            val result = g22.e0_2.n(SuspendTask(receiver, p1, null, 15), p2 as Continuation<Unit>)
            if (result !== COROUTINE_SUSPENDED) Unit else result
        }
        11 -> {
            (receiver as j22.o2_2).l(p1)
            Unit
        }
        12 -> {
            (receiver as j22.o2_2).l(p1)
            Unit
        }
        13, 17, 19 -> {
            (receiver as j22.o2_2).l(p1)
            Unit
        }
        14, 18 -> {
            (receiver as j22.o2_2).l(p1)
            Unit
        }
        15 -> {
            (receiver as j22.o2_2).l(p1)
            Unit
        }
        16 -> {
            (receiver as j22.o2_2).l(p1)
            Unit
        }
        // Returns emit's result as it is, which may be COROUTINE_SUSPENDED.
        20 -> {
            (receiver as j22.u1_2).emit(p1, p2 as Continuation<Unit>)
        }
        21 -> {
            // Checked in order: success with non-null data gives WithTradingData, an
            // ErrorWithAction caused by NoAccountException gives NoAccount, one caused by
            // NoTradingActivityException gives NoTradingData, and anything else, including success
            // with null data, gives null.
            val error = p1 as CalendarLoadState
            val profile = p2 as PerformanceSummaryData?
            when {
                error is CalendarLoadSuccess && profile != null ->
                    AnalyticsEvent(AnalyticsOrigin.WithTradingData)
                error is ErrorWithAction && error.cause is NoAccountException ->
                    AnalyticsEvent(AnalyticsOrigin.NoAccount)
                error is ErrorWithAction && error.cause is NoTradingActivityException ->
                    AnalyticsEvent(AnalyticsOrigin.NoTradingData)
                else -> null
            }
        }
        22 -> {
            // Stores the price (and the origin, if given) and flags the price as changed.
            val price = p1 as Double?
            val origin = p2 as Origin?
            val viewModel = receiver as OrderModesViewModel
            val state = viewModel.pendingPrice
            // A null origin leaves the stored origin unchanged.
            if (origin != null) viewModel.origin = origin
            // An equal price, including null followed by null, changes nothing, so priceChanged is
            // not signalled again.
            if (state.value != price) {
                state.l(price)
                viewModel.priceChanged.m(null, true)
            }
            Unit
        }
        23 -> {
            (receiver as j22.o2_2).l(p1)
            Unit
        }
        24 -> {
            val left = p1 as r12.z_2
            val right = p2 as r12.z_2
            val checker = s12.l_2.b
            // True only when b holds from left to right but not back, so a pair for which b holds
            // both ways gives false.
            checker.b(left, right) && !checker.b(right, left)
        }
        25 -> {
            val left = p1 as r12.z_2
            val right = p2 as r12.z_2
            val predicate = receiver as s12.n_2
            // The result is the receiver's own answer; the companion reports this index as
            // equalTypes.
            predicate.a(left, right)
        }
        26 -> {
            val state = p1 as InputFieldState
            val vm = receiver as NewOrderFormViewModel
            // EditorDelegate captures the view model and the new state under index 27, and
            // updateState's result is passed through like the other suspending branches.
            val result = vm.updateState(EditorDelegate(27, vm, state), p2 as Continuation<Unit>)
            if (result !== COROUTINE_SUSPENDED) Unit else result
        }
        27 -> {
            (receiver as j22.u1_2).emit(p1, p2 as Continuation<Unit>)
        }
        else -> {
            // Every index not listed above, negative ones included, ends up here.
            val descriptor = p1 as u22.g_2
            val index = (p2 as Number).toInt()
            // Short-circuits, so k(index) is looked up only when l(index) is false; the value is
            // stored on the receiver and also returned.
            val shouldEncode = !descriptor.l(index) &&
                descriptor.k(index).f()
            (receiver as y22.j).b = shouldEncode
            shouldEncode
        }
    }

    companion object {
        /**
         * Only indices 25 and 26 have their own entries; every other index shares the
         * setPendingPrice entry.
         */
        private fun ownerOf(index: Int): Class<*> = when (index) {
            25 -> s12.n_2::class.java
            26 -> NewOrderFormViewModel::class.java
            else -> OrderModesViewModel::class.java
        }

        private fun nameOf(index: Int): String = when (index) {
            25 -> "equalTypes"
            26 -> "updateField"
            else -> "setPendingPrice"
        }

        private fun signatureOf(index: Int): String = when (index) {
            // JVM method descriptors list the parameter types in parentheses and then the return
            // type, with Z meaning boolean and V meaning void.
            25 -> "equalTypes(Lorg/jetbrains/kotlin/types/KotlinType;Lorg/jetbrains/kotlin/types/KotlinType;)Z"
            26 -> "updateField(Lcom/miralio/features/terminal/impl/presentation/order/newOrder/models/InputFieldState;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
            else -> "setPendingPrice(Ljava/lang/Double;Lcom/miralio/commons/analytics/api/Origin;)V"
        }
    }
}
