/*
 * Helpers for a UI layer with no shared state. Measurement wrappers turn measurables into q2.m_2
 * requests and read one result from a policy. Density helpers convert values and pack or unpack
 * floats in Long values. Other helpers build strings, collect flows for a lifecycle, hook up
 * navigation and registries, and map thrown exceptions to error dialogs through ErrorPresenter.
 * Each helper reads only its arguments, and builders passed in are changed in place.
 */
@file:JvmName("UiHelpers")

package app.coroutines6

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.RecyclerView
import app.compose5.transitionYName
import app.state2.Navigator
import app.deposit.DependencyFactory
import app.dispatch4.TaskDispatcher
import app.error2.ApiException
import com.miralio.android.pa.api.exception.NetworkException
import com.miralio.android.pa.api.exception.ValidationException
import app.lifecycle3.SuspendForwarder
import app.state2.TerminalViewModelProvider
import app.symbol.PaymentService
import analytics4.Origin
import com.miralio.android.pa.R
import features.paymentmethod.flow.PaymentNavigator
import features.paymentmethod.flow.PaymentResultFunction
import java.util.Arrays
import java.util.Locale
import kw1.Emitter
import mw1.ResourceHolder
import model.ActionGroup
import model.ErrorAction
import com.miralio.core.presentation.errors.ErrorShowType
import ow.ErrorPresenter
import app.effects.CombinedListener
import app.lifecycle3.NativeCamera
import qw1.Event
import qx1.FragmentHolder
import qx1.ProviderMap
import qx1.Registry
import android.content.ContentProviderClient
import android.content.res.TypedArray
import android.drm.DrmManagerClient
import android.media.MediaDrm
import android.media.MediaMetadataRetriever
import java.util.concurrent.ExecutorService

/**
 * The third argument is always an empty map, so callers can't pass extra entries through this
 * helper; width, height and both lambdas go through unchanged.
 */
fun lazyListItems(
    scope: q2.u0_2,
    width: Int,
    height: Int,
    inner: (Any?) -> Unit,
    outer: (Any?) -> Unit,
): q2.t0_2 {
    return scope.c0(width, height, emptyMap(), inner, outer)
}

/**
 * forceRefresh defaults to false, and the second argument is always built from 1 and SECONDS, so
 * callers can't change it here.
 */
fun requestWithTimeout(paymentService: PaymentService, paymentId: String, forceRefresh: Boolean = false): j22.j<*> {
    return paymentService.streamPayments(paymentId, e22.d_2.g(1, e22.e_2.SECONDS), forceRefresh)
}

/**
 * Moves the iterator on by one element, then returns a new ClassCastException without throwing it,
 * so the caller must throw it. On an exhausted iterator, next() throws NoSuchElementException
 * first.
 */
fun castFailure(i: Iterator<Any>): ClassCastException {
    i.next()
    return ClassCastException()
}

/**
 * Counts from the end, with 1 meaning the last element: size 5 and distance 1 read index 4. A
 * distance of 0, or one greater than size, falls outside the list and throws
 * IndexOutOfBoundsException.
 */
fun getFromEnd(list: ArrayList<Any?>, distanceFromEnd: Int): Any? {
    return list[list.size - distanceFromEnd]
}

/**
 * Example: value 7 and prefix "id" give "id7".
 */
fun prefixWithInt(value: Int, prefix: String): String {
    return StringBuilder(prefix)
        .append(value)
        .toString()
}

/**
 * Appends the result of view.C() to the caller's builder, which stays changed, and returns the
 * builder's whole contents, not just the appended part.
 */
fun appendRecyclerInfo(view: RecyclerView, sb: StringBuilder): String {
    sb.append(view.C())
    return sb.toString()
}

/**
 * The two numbers sit on either side of the middle text: prefix "a", middle "-", 1 and 2 give
 * "a1-2".
 */
fun joinWithNumbers(prefix: String, middle: String, first: Int, second: Int): String {
    return StringBuilder(prefix)
        .append(first)
        .append(middle)
        .append(second)
        .toString()
}

/**
 * Changes sb in place: value 1.5 and suffix "%" append "1.5%".
 */
fun appendDoubleAndText(sb: StringBuilder, value: Double, suffix: String): String {
    sb.append(value)
    sb.append(suffix)
    return sb.toString()
}

/**
 * The order is text, then number, then suffix, and sb keeps the appended text after the call
 * returns.
 */
fun appendTextDoubleText(sb: StringBuilder, value: Double, middleText: String, suffix: String): String {
    sb.append(middleText)
    sb.append(value)
    sb.append(suffix)
    return sb.toString()
}

/**
 * The Locale comes in as format and the pattern as string. Only the first args2 entries of args
 * are used. Arrays.copyOf pads with null when args2 is larger than args.size and throws
 * NegativeArraySizeException when args2 is negative.
 */
fun formatLocalized(args: Array<Any?>, args2: Int, format: Locale, string: String, locale: String): String =
        String.format(format, string, *Arrays.copyOf(args, args2))

/**
 * Returns the builder rather than a string, so callers can keep appending. base goes after part2:
 * tag "t", parts "a", "b", "c" and base 5 give "tab5c".
 */
fun buildConcatenated(base: Int, tag: String, part1: String, part2: String, part3: String): StringBuilder {
    return StringBuilder(tag)
        .append(part1)
        .append(part2)
        .append(base)
        .append(part3)
}

/**
 * Registers into container a TerminalViewModelProvider built from the three arguments and the
 * constant 2.
 */
fun bindSubscription(
    navigator: Navigator,
    tracer: FragmentHolder,
    context: DependencyFactory,
    container: Registry
) {
    Registry.register(container, TerminalViewModelProvider(navigator, tracer, context, 2))
}

/**
 * The same registration as bindSubscription, except that the third argument is a Registry.
 */
fun bindSubscriptionPlain(
    navigator: Navigator,
    tracer: FragmentHolder,
    context: Registry,
    container: Registry
) {
    Registry.register(container, TerminalViewModelProvider(navigator, tracer, context, 2))
}

/**
 * The branches are tested in order, so a value that is AutoCloseable is closed by the first branch
 * even if a later type also matches. Null and every type not listed throw
 * IllegalArgumentException.
 */
fun closeQuietly(resource: CombinedListener?) {
    when (val target: Any? = resource) {
        is AutoCloseable -> target.close()
        is ExecutorService -> a1.p_2.g(target)
        is TypedArray -> target.recycle()
        is MediaMetadataRetriever -> target.release()
        is MediaDrm -> target.release()
        is DrmManagerClient -> target.release()
        is ContentProviderClient -> target.release()
        else -> throw IllegalArgumentException()
    }
}

/**
 * The payload is emitted before mutex is released, so the release only runs after emit returns; if
 * emit throws, the release is skipped.
 */
fun dispatchAndRelease(event: Event, channel: Emitter, mutex: Emitter) {
    channel.emit(event.payload())
    ResourceHolder.release(mutex)
}

/**
 * Registers into targetContainer a DependencyFactory built from invoker and the constant 28.
 */
fun attachHandler(
    invoker: ProviderMap,
    targetContainer: Registry,
) {
    Registry.register(targetContainer, DependencyFactory(invoker, 28))
}

fun setFlag(bool: Boolean, flag: j22.o2_2<Any?>, oldVal: Any?) {
    flag.m(oldVal, bool)
}

/**
 * The show type is always ErrorShowType.BOTTOM; cancelAction is passed through and may be null.
 */
fun showBottomError(
    presenter: ErrorPresenter,
    throwable: Throwable,
    cancelAction: (() -> Unit)? = null,
) {
    presenter.show(
        throwable = throwable,
        showType = ErrorShowType.BOTTOM,
        action = cancelAction,
    )
}

/**
 * By default the dialog uses BOTTOM placement and no action; handleApiError relies on these
 * defaults in its network and ApiException branches.
 */
fun showDialog(presenter: ErrorPresenter, dialog: ActionGroup, showType: ErrorShowType = ErrorShowType.BOTTOM, action: (() -> Unit)? = null) {
    presenter.showGroup(dialog, showType, action)
}

/**
 * Navigates on tabRouter rather than logging. The route comes from "DEPOSIT".transitionYName, and
 * the destination wraps this navigator together with the optional ids and notes, any of which may
 * be null.
 */
fun PaymentNavigator.logDepositEvent(linkPaymentId: String? = null, paymentId: String? = null, extraNotes: String? = null, origin: Origin) {
    tabRouter.navigate("DEPOSIT".transitionYName, PaymentResultFunction(this, linkPaymentId, paymentId, extraNotes, origin))
}

/**
 * Navigates to the "WITHDRAWAL" route with a TaskDispatcher built from this navigator, the account
 * number, null and 6.
 */
fun PaymentNavigator.logWithdrawalEvent(accountNumber: String) {
    tabRouter.navigate("WITHDRAWAL".transitionYName, TaskDispatcher(this, accountNumber, null, 6))
}

/**
 * Stages 1 to 6 map to their names. Any other value, such as 0 or 7, returns the text "null",
 * never a null reference.
 */
fun describeCacheStage(stage: Int): String {
    return when (stage) {
        1 -> "INITIALIZE"
        2 -> "RESOURCE_CACHE"
        3 -> "DATA_CACHE"
        4 -> "SOURCE"
        5 -> "ENCODE"
        6 -> "FINISHED"
        else -> "null"
    }
}

context(owner: NativeCamera)
/**
 * Starts the block through g22.e0_2.C on the owner's lifecycleScope. repeatOnLifecycle starts
 * collecting each time the lifecycle reaches state, cancels when it falls below, and returns once
 * the lifecycle is destroyed. Values reach collector in the order emitted.
 */
fun j22.j<Any?>.collectInLifecycle(state: Lifecycle.State, collector: suspend (Any?) -> Unit): g22.x1_2 =
    g22.e0_2.C(owner.lifecycleOwner.lifecycleScope) {
        owner.lifecycleOwner.lifecycle.repeatOnLifecycle(state) {
            collect {
                collector(it)
            }
        }
    }

context(owner: NativeCamera)
/**
 * The three collectWhen functions differ only in the Lifecycle.State they hand to
 * collectWhenState: CREATED, RESUMED or STARTED.
 */
fun <Value : Any?> j22.j<Value>.collectWhenCreated(collector: suspend (Value) -> Unit): g22.h1_2 {
    return with(owner) { collectWhenState(Lifecycle.State.CREATED, collector) }
}

context(owner: NativeCamera)
fun <Value : Any?> j22.j<Value>.collectWhenResumed(collector: suspend (Value) -> Unit): g22.h1_2 {
    return with(owner) { collectWhenState(Lifecycle.State.RESUMED, collector) }
}

context(owner: NativeCamera)
fun <Value : Any?> j22.j<Value>.collectWhenStarted(collector: suspend (Value) -> Unit): g22.h1_2 {
    return with(owner) { collectWhenState(Lifecycle.State.STARTED, collector) }
}

/**
 * Row helpers build one request with flag 1, and list helpers build requests with flag 0. Height
 * requests are paired with a maxWidth constraint and read back with .c(); Width requests are
 * paired with maxHeight and read with .d().
 */
fun maxHeightRow(m: q2.e0_2, rowScope: s2.u0_2, measurable: q2.r0_2, highSize: Int): Int {
    val req = q2.m_2(measurable, q2.v0_2.Max, q2.w0_2.Height, 1)
    val con = p3.b_2.b(maxWidth = highSize)
    val chk = q2.y_2(rowScope, rowScope.layoutDirection)
    return m.k(chk, req, con).c()
}

/**
 * Builds one Max/Width request per measurable, in list order, then bounds height with the argument
 * named minWidth; an empty list sends an empty request list.
 */
fun maxWidthColumnList(policy: q2.s0_2, scope: q2.u_2, list: List<q2.r0_2>, minWidth: Int): Int {
    val requests = ArrayList<q2.m_2>(list.size)
    val size = list.size
    var index = 0
    while (index < size) {
        val item = list[index]
        requests.add(q2.m_2(item, q2.v_2.Max, q2.w_2.Width, 0))
        index++
    }
    return policy.b(q2.y_2(scope, scope.layoutDirection), requests, p3.b_2.b(maxHeight = minWidth)).d()
}

/**
 * The height mirror of maxWidthColumnList: maxWidth is bounded by minHeight and the result is read
 * with .c().
 */
fun maxHeightColumnList(policy: q2.s0_2, scope: q2.u_2, list: List<q2.r0_2>, minHeight: Int): Int {
    val requests = ArrayList<q2.m_2>(list.size)
    val size = list.size
    var index = 0
    while (index < size) {
        val item = list[index]
        requests.add(q2.m_2(item, q2.v_2.Max, q2.w_2.Height, 0))
        index++
    }
    return policy.b(q2.y_2(scope, scope.layoutDirection), requests, p3.b_2.b(maxWidth = minHeight)).c()
}

/**
 * The Width counterpart of maxHeightRow, bounded by maxHeight = highSize and read with .d().
 */
fun maxWidthRow(m: q2.e0_2, rowScope: s2.u0_2, measurable: q2.r0_2, highSize: Int): Int {
    val req = q2.m_2(measurable, q2.v0_2.Max, q2.w0_2.Width, 1)
    val chk = q2.y_2(rowScope, rowScope.layoutDirection)
    return m.k(chk, req, p3.b_2.b(maxHeight = highSize)).d()
}

/**
 * The nested request list keeps h's grouping and order, one inner list per group, so m.d receives
 * the same shape as h.
 */
fun maxWidthGridLists(m: q2.y0_2, scope: q2.u_2, h: ArrayList<List<q2.r0_2>>, i: Int): Int {
    val factory = ArrayList<ArrayList<q2.m_2>>(h.size).apply {
        for (group in h) {
            add(
                ArrayList<q2.m_2>(group.size).apply {
                    for (item in group) {
                        add(q2.m_2(item, q2.v_2.Max, q2.w_2.Width, 0))
                    }
                }
            )
        }
    }
    return m.d(q2.y_2(scope, scope.layoutDirection), factory, p3.b_2.b(maxHeight = i)).d()
}

/**
 * Uses the same nesting as maxWidthGridLists but with Height requests, bounded by maxWidth = i and
 * read with .c().
 */
fun maxHeightGridLists(m: q2.y0_2, scope: q2.u_2, h: ArrayList<List<q2.r0_2>>, i: Int): Int {
    val factory = ArrayList<ArrayList<q2.m_2>>(h.size).apply {
        for (group in h) {
            add(
                ArrayList<q2.m_2>(group.size).apply {
                    for (item in group) {
                        add(q2.m_2(item, q2.v_2.Max, q2.w_2.Height, 0))
                    }
                }
            )
        }
    }
    return m.d(q2.y_2(scope, scope.layoutDirection), factory, p3.b_2.b(maxWidth = i)).c()
}

/**
 * Merges two [o3.o_2] specs
 */
fun mergeSizeSpec(self: o3.o_2, other: o3.o_2): o3.o_2 {
    // Records whether other is an o3.b_2; the four branches below test this together with self's
    // type.
    val newA = other is o3.b_2
    return when {
        // When both are o3.b_2, the result keeps other's a and takes other's b unless it is NaN:
        // if other.b is NaN and self.b is 4, the result's b is 4.
        newA && self is o3.b_2 -> {
            val brush = other as o3.b_2
            o3.b_2(brush.a, if (brush.b.isNaN()) self.b else brush.b)
        }
        // When only one side is an o3.b_2, that side is returned unchanged; when neither is,
        // other.c receives a lambda that yields self.
        newA && self !is o3.b_2 -> other
        !newA && self is o3.b_2 -> self
        else -> other.c { self }
    }
}

/**
 * The Min counterpart of maxWidthRow.
 */
fun minWidthRow(m: q2.e0_2, rowScope: s2.u0_2, measurable: q2.r0_2, maxHeight: Int): Int {
    val req = q2.m_2(measurable, q2.v0_2.Min, q2.w0_2.Width, 1)
    val chk = q2.y_2(rowScope, rowScope.layoutDirection)
    return m.k(
        chk,
        req,
        p3.b_2.b(maxHeight = maxHeight)
    ).d()
}

/**
 * The same as maxWidthColumnList but with Min requests.
 */
fun minWidthColumnList(policy: q2.s0_2, scope: q2.u_2, list: List<q2.r0_2>, minWidth: Int): Int {
    val requests = ArrayList<q2.m_2>(list.size)
    val size = list.size
    var index = 0
    while (index < size) {
        val item = list[index]
        requests.add(q2.m_2(item, q2.v_2.Min, q2.w_2.Width, 0))
        index++
    }
    val con = p3.b_2.b(maxHeight = minWidth)
    val chk = q2.y_2(scope, scope.layoutDirection)
    return policy.b(chk, requests, con).d()
}

/**
 * The same as maxHeightColumnList but with Min requests.
 */
fun minHeightColumnList(policy: q2.s0_2, scope: q2.u_2, list: List<q2.r0_2>, minHeight: Int): Int {
    val requests = ArrayList<q2.m_2>(list.size)
    val size = list.size
    var index = 0
    while (index < size) {
        val item = list[index]
        requests.add(q2.m_2(item, q2.v_2.Min, q2.w_2.Height, 0))
        index++
    }
    val con = p3.b_2.b(maxWidth = minHeight)
    val chk = q2.y_2(scope, scope.layoutDirection)
    return policy.b(chk, requests, con).c()
}

/**
 * The same nesting as maxWidthGridLists but with Min requests.
 */
fun minWidthGridLists(m: q2.y0_2, scope: q2.u_2, h: ArrayList<List<q2.r0_2>>, i: Int): Int {
    val factory = ArrayList<ArrayList<q2.m_2>>(h.size).apply {
        for (group in h) {
            add(
                ArrayList<q2.m_2>(group.size).apply {
                    for (item in group) {
                        add(q2.m_2(item, q2.v_2.Min, q2.w_2.Width, 0))
                    }
                }
            )
        }
    }
    val chk = q2.y_2(scope, scope.layoutDirection)
    return m.d(
        chk,
        factory,
        p3.b_2.b(maxHeight = i)
    ).d()
}

/**
 * The Min counterpart of maxHeightRow.
 */
fun minHeightRow(m: q2.e0_2, rowScope: s2.u0_2, measurable: q2.r0_2, highSize: Int): Int {
    val req = q2.m_2(measurable, q2.v0_2.Min, q2.w0_2.Height, 1)
    val con = p3.b_2.b(maxWidth = highSize)
    val chk = q2.y_2(rowScope, rowScope.layoutDirection)
    return m.k(chk, req, con).c()
}

/**
 * The same nesting as maxHeightGridLists but with Min requests.
 */
fun minHeightGridLists(m: q2.y0_2, scope: q2.u_2, h: ArrayList<List<q2.r0_2>>, i: Int): Int {
    val factory = ArrayList<ArrayList<q2.m_2>>(h.size).apply {
        for (group in h) {
            add(
                ArrayList<q2.m_2>(group.size).apply {
                    for (item in group) {
                        add(q2.m_2(item, q2.v_2.Min, q2.w_2.Height, 0))
                    }
                }
            )
        }
    }
    val chk = q2.y_2(scope, scope.layoutDirection)
    return m.d(
        chk,
        factory,
        p3.b_2.b(maxWidth = i)
    ).c()
}

/**
 * Rounds the value from density.V half up: 2.5 gives 3 and -2.5 gives -2. Either infinity returns
 * Int.MAX_VALUE, and NaN rounds to 0.
 */
fun dpToPxInt(dp: Float, density: p3.c_2): Int {
    val px = density.V(dp)
    if (px.isInfinite()) {
        return Int.MAX_VALUE
    }
    return Math.round(px)
}

fun handleApiError(
    errorManager: ErrorPresenter,
    e: Throwable,
    errorShowType: ErrorShowType,
    cancelAction: (() -> Unit)?,
) {
    // NetworkException and ValidationException are tested before ApiException, so if either one
    // extends ApiException, its own branch wins.
    when (e) {
        is NetworkException -> showDialog(
            errorManager,
            ActionGroup(R.string.error_fullscreen_network_title, R.string.error_fullscreen_network_message),
            action = cancelAction,
        )
        is ValidationException -> when {
            // Known codes are matched before firstDetailMessage, so a RATE_LIMIT error that
            // carries details still shows the attempts message. A detail message is shown verbatim
            // only when no code matches.
            e.code == "ACC_TYPE_LIMIT_REACHED" -> errorManager.showGroup(ActionGroup(
                R.string.error_forbidden_title,
                R.string.error_forbidden_message_reached_limit
            ), errorShowType, cancelAction)
            e.code == "NOT_UNIQUE" -> errorManager.showGroup(ActionGroup(message = R.string.error_validation_email_already_exist), errorShowType, cancelAction)
            e.code == "RATE_LIMIT" -> errorManager.showGroup(ActionGroup(message = R.string.error_number_attempts_exceeded), errorShowType, cancelAction)
            e.firstDetailMessage != null -> errorManager.showMessage(e.firstDetailMessage!!, errorShowType, cancelAction)
            else -> errorManager.showGroup(ActionGroup(message = R.string.error_validation), errorShowType, cancelAction)
        }
        is ApiException -> when {
            // ApiException dialogs use errorShowType but pass no cancelAction. Both grace-period
            // keys show the same verification dialog with one default ErrorAction, and unknown
            // keys get a generic forbidden dialog.
            e.errorKey == "RESTRICTED_blocked_country_and_user_doesnt_have_any_account" -> showDialog(
                errorManager,
                ActionGroup(R.string.error_forbidden_title, R.string.error_forbidden_message_country_not_eligible),
                showType = errorShowType
            )
            e.errorKey == "RESTRICTED_blocked_creation_via_backoffice" -> showDialog(
                errorManager,
                ActionGroup(R.string.error_forbidden_title, R.string.error_forbidden_message_no_extra_accounts),
                showType = errorShowType
            )
            e.errorKey == "RESTRICTED_expired_initial_grace_period" -> showDialog(
                errorManager,
                ActionGroup(
                    R.string.error_forbidden_title,
                    R.string.error_forbidden_message_complite_verification,
                    listOf(ErrorAction())
                ),
                showType = errorShowType
            )
            e.errorKey == "RESTRICTED_expired_extra_grace_period" -> showDialog(
                errorManager,
                ActionGroup(
                    R.string.error_forbidden_title,
                    R.string.error_forbidden_message_complite_verification,
                    listOf(ErrorAction())
                ),
                showType = errorShowType
            )
            else -> showDialog(
                errorManager,
                ActionGroup(R.string.error_forbidden_title, R.string.error_error_generic_message),
                showType = errorShowType
            )
        }
        else -> errorManager.showGroup(ActionGroup(message = R.string.error_error_generic_message), errorShowType, cancelAction)
    }
}

context(owner: NativeCamera)
/**
 * Wraps collector in a SuspendForwarder and hands it to collectRepeatOn on the owner.
 */
fun <Value : Any?> j22.j<Value>.collectLatestInScope(collector: suspend (Value) -> Unit): g22.h1_2 {
    return with(owner) { collectRepeatOn(SuspendForwarder(collector)) }
}

fun toPxFromTextUnit(sp: Long, density: p3.c_2): Float {
    // If sp fails the unit check against the constant, the message is passed to p3.i_2.b before
    // the conversion continues.
    if (!p3.p_2.a(p3.o_2.b(sp), 4294967296L)) {
        p3.i_2.b("Only Sp can convert to Px")
    }
    val unitScale =
        if (density.P() >= 1.03f) {
            q3.b_2.a(density.P())
                ?.b(p3.o_2.c(sp))
                ?: (density.P() * p3.o_2.c(sp))
        } else {
            density.P() * p3.o_2.c(sp)
        }
    return unitScale
}

fun toPxSize(size: Long, density: p3.c_2): Long {
    // The sentinel constant is returned as it is, with no conversion.
    if (size == 9205357640488583168L) return 9205357640488583168L
    // The high 32 bits hold the first float and the low 32 bits the second; each is converted with
    // density.L before l42.c_2.b packs them again.
    val dpWidth = density.L(Float.fromBits((size shr 32).toInt()))
    val dpHeight = density.L(Float.fromBits((size and 0xFFFFFFFFL).toInt()))

    return l42.c_2.b(dpWidth, dpHeight)
}

fun toPxFromSpUnit(sp: Long, density: p3.c_2): Float {
    if (!p3.p_2.a(p3.o_2.b(sp), 4294967296L)) {
        p3.i_2.b("Only Sp can convert to Px")
    }
    // After the same unit check as toPxFromTextUnit, the value goes through density.v and then
    // density.V.
    return density.V(density.v(sp))
}

fun packPxOffset(dp: Long, density: p3.c_2): Long {
    // The sentinel constant is returned unchanged rather than converted.
    if (dp == 9205357640488583168L) return 9205357640488583168L

    val x = density.V(p3.h_2.b(dp))
    val y = density.V(p3.h_2.a(dp))

    // The mask stops y's bits from sign-extending into the high word when their top bit is set, as
    // it is for any negative y.
    return (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFF)
}

/**
 * Like lazyListItems, but calls scope.t with a single lambda and an empty map.
 */
fun lazyItemsSimple(scope: q2.u0_2, width: Int, height: Int, items: (Any?) -> Unit): q2.t0_2 {
    return scope.t(width, height, emptyMap(), items)
}

fun toSpUnitFromFloat(float: Float, density: p3.c_2): Long {
    // The reverse of toPxFromTextUnit. When P is below 1.03, or the curve lookup is null, the
    // value is divided by P (28 at 2.0 gives 14); the result is then packed with the constant
    // through u31.y_2.c0.
    return if (density.P() >= 1.03f) {
        val curve = q3.b_2.a(density.P())
        val sp = curve?.a(float) ?: (float / density.P())
        u31.y_2.c0(sp, 4294967296L)
    } else {
        u31.y_2.c0(float / density.P(), 4294967296L)
    }
}
