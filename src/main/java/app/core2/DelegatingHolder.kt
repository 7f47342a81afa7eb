/*
 * Wraps one untyped target object and implements many unrelated interfaces over it, with each
 * method that uses target casting it to the one type that method needs. The constructor used
 * decides what target is: a raw instance, a four-byte buffer or a version-specific object built
 * from this, a window wrapper chosen by SDK level, or a table of arc segments. Calling a method
 * whose cast does not match the current target throws ClassCastException, so an instance only
 * serves the methods that fit how it was built. The xz1.t_2 builder methods ignore their arguments
 * and return this, so chaining them leaves the instance unchanged.
 */
package app.core2

import android.content.ContentProviderClient
import android.content.ContentResolver
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.RemoteException
import android.view.HapticFeedbackConstants
import android.view.MotionEvent
import android.view.View
import android.view.Window
import androidx.core.view.updatePaddingRelative
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.miralio.android.pa.R
import com.miralio.features.kyc.impl.presentation.onboarding.view.KycOnboardingFragment
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.rx2.awaitFirst
import orderform.OrderFormResources
import orderform.SaveAction
import ordermode.ModeInput
import ordermode.ModeInputActions
import ordermode.ModeInputState
import app.ui.actions.OrderMode
import remote.RemoteService
import request.StringRequest
import textfactory.TextFactory
import textvalue.TextValue
import java.io.File
import java.io.FileInputStream
import java.nio.ByteBuffer
import java.security.MessageDigest
import java.util.concurrent.ExecutorService
import java.util.concurrent.locks.ReentrantLock

open class DelegatingHolder : w4.o_2, o.v_2, q12.m_2, ar1.k_2, tt1.n_2, s4.a_2, hu1.b_2, xz1.t_2, xp1.c_2,
    ub.q_2, ub.z_2, v4.t_2, nb.e_2, y32.n_2 {

    /**
     * Set by every constructor except the no-argument one, which leaves it null; it is public and
     * mutable, so it can also be replaced later.
     */
    var target: Any? = null

    constructor(instance: Any?) {
        target = instance
    }

    constructor(obsolete: Int) {
        // Any value other than 26 gets an object built from this, picked by whether the device
        // runs API 26 or later.
        target = when (obsolete) {

            // Four bytes hold exactly one Int, which f writes into this buffer each time it is
            // called.
            26 -> ByteBuffer.allocate(4)

            else -> if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) w4.g_2(this) else w4.f_2(this)
        }
    }

    constructor(window: Window, view: View) {

        val holder = rt1.d_2(view)
        // Checks run from the newest API level down, so the first match wins: on API 30 the first
        // test fails and R selects s1_2, and below O the fallback q1_2 is used. Every branch gets
        // the same holder built from view.
        target = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) v4.t1_2(window, holder)
        else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) v4.s1_2(window, holder)
        else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) v4.r1_2(window, holder)
        else v4.q1_2(window, holder)
    }

    // One array of arc segments per interval between consecutive time points.
    constructor(array: IntArray, end: FloatArray, values: Array<FloatArray>) {

        // last remembers the previous direction, 1 or 2, so that code 3 can alternate it; current
        // is the value each interval's segments use. Both start at 1, so a code outside 0 to 5 on
        // the first interval gives 1, and on later intervals it repeats the previous interval's
        // value.
        var last = 1
        var current = 1

        // end.size time points give end.size minus 1 intervals, so end needs at least one entry,
        // array must cover every interval index, and values must cover every index plus 1.
        // Example: array [3, 3, 0] sets last to 2 and then 1, so current is 2, 1, then 3, with
        // last still 1.
        target = Array(end.size - 1) {

            when (array[it]) {
                0 -> current = 3
                1 -> {
                    last = 1
                    current = last
                }
                2 -> {
                    last = 2
                    current = last
                }
                3 -> {
                    last = if (last != 1) 1 else 2
                    current = last
                }
                4 -> current = 4
                5 -> current = 5
            }
            val from = values[it]
            val to = values[it + 1]
            val startTime = end[it]
            val endTime = end[it + 1]
            // Coordinates are read as x,y pairs at the same position in the start and end arrays;
            // a from array of size 4 gives two segments, built from pairs (0,1) and (2,3).
            return@Array Array(from.size / 2 + from.size % 2) { pointIndex ->
                y.q_2(current, startTime, endTime, from[pointIndex * 2], from[pointIndex * 2 + 1], to[pointIndex * 2], to[pointIndex * 2 + 1])
            }
        }
    }

    constructor()

    /**
     * Both the mode flow and the state start from defaultMode: the state takes its value, its name
     * and its limits, using limits.min in two places. It lists the names of modes in their given
     * order, so an empty modes list gives an empty name list. The three actions share the same
     * modeFlow that the returned input exposes.
     */
    fun createModeState(
        scope: CoroutineScope,
        label: TextValue,
        defaultMode: OrderMode,
        modes: List<OrderMode> = emptyList(),
        enabled: Boolean = true,
        onValueChanged: Function2<*, *, *> = qf0.a_2(11),
        save: SaveAction = rc0.a_2(20),
    ): ModeInput {
        val modeFlow = MutableStateFlow(defaultMode)
        target as OrderFormResources
        val hint = TextFactory.fromResource(R.string.new_order_hint_not_set)
        val limits = defaultMode.limits()
        val names = modes.map { it.name }.toImmutableList()
        val state = MutableStateFlow(
            ModeInputState(
                defaultMode.value,
                limits.min,
                limits.max,
                limits.min,
                limits.step,
                limits.digits,
                label,
                null,
                true,
                defaultMode.name,
                names,
                hint,
                enabled,
            )
        )
        // launchIn ties the listener to scope, so it keeps running until scope is cancelled.
        modeFlow.onEach(
            com.miralio.features.terminal.impl.presentation.order.create.viewmodels.factories.p_2(null, this, state, 25)
        ).launchIn(scope)
        return ModeInput(
            label,
            state,
            modeFlow,
            ModeInputActions(
                la1.g_2(26, modeFlow, onValueChanged),
                a1.h0_2(modeFlow, modes, onValueChanged, 26),
                o60.e_2(19, save, modeFlow),
            ),
        )
    }

    /**
     * Wraps param in a StringRequest and suspends until the returned stream emits once; awaitFirst
     * throws NoSuchElementException if the stream completes with no value, and a stream error is
     * rethrown here.
     */
    suspend fun awaitFirstValue(param: String): Any? {
        return (target as RemoteService).fetch(StringRequest(param)).awaitFirst()
    }

    /**
     * A null event skips the lookup, the highlight and the haptic steps, but the final request
     * still runs. The point under the touch is resolved by d and passed to f before per-drag
     * highlighting is turned on.
     */
    fun handleDragTouch(event: MotionEvent?) {

        val target = this.target as qp1.a_2
        if (event != null) {
            target.f(
                target.d(event.x, event.y)
            )
            target.setHighlightPerDragEnabled(true)
            target.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS)
        }
        // Asking the parent not to intercept keeps the rest of this gesture with this view instead
        // of letting a scrolling parent take it; a null parent is skipped.
        target.parent?.requestDisallowInterceptTouchEvent(true)
    }

    fun handleCommand(param: Int, obsolete: Int, payload: Bundle?): Boolean = false

    /**
     * Returns null when the file is missing, or when anything thrown while opening or parsing is
     * caught and logged. The finally block runs on every path, including the early return, where
     * the stream is still null.
     */
    fun readCachedSettings(): a42.c_2? {
        var fileInputStream: FileInputStream? = null
        try {
            val settingsFile = this.target as File
            if (!settingsFile.exists()) return null
            fileInputStream = u31.y_2.C(FileInputStream(settingsFile), settingsFile)
            return a42.c_2(qu1.d_2.k(fileInputStream))
        } catch (e: Exception) {
            io.sentry.android.core.o0_2.d("FirebaseCrashlytics", "Failed to fetch cached settings", e)
            return null
        } finally {
            qu1.d_2.b(fileInputStream, "Error while closing settings cache file.")
        }
    }

    /**
     * r and clearAnimation run on the child before it is removed; removeViewAt still runs when
     * getChildAt finds no child at index.
     */
    fun removeChildAt(index: Int) {
        val recycler = target as RecyclerView
        val child = recycler.getChildAt(index)
        if (child != null) {
            recycler.r(child)
            child.clearAnimation()
        }
        recycler.removeViewAt(index)
    }

    fun setEnabledState(compose: Boolean) {
        (target as s12.b_2).t0(compose)
    }

    /**
     * Both tab lookups return null for any argument.
     */
    fun findTabAt(position: Int): w4.e_2? = null

    fun getTabAt(index: Int): w4.e_2? = null

    fun onEvent(id: Int, info: w4.e_2?, key: String?, extras: Bundle?) {}

    /**
     * Like the other xz1.t_2 builder methods, this ignores its argument and returns this, so a
     * chain over this holder changes nothing.
     */
    override fun r(element: a02.a0_2?): xz1.t_2 {
        return this
    }

    override fun a(type: r12.z_2): xz1.t_2 {
        return this
    }

    /**
     * The callback binder is written before target; a Parcel is read back in the order it was
     * written, so swapping these two writes changes what the reader gets first. The parcel comes
     * from service.b and is sent by service.c with 1.
     */
    override fun accept(client: Any?, completion: Any?) {
        val target = this.target as uq1.e_2
        val remoteClient = client as qr1.g_2
        val source = completion as is1.h_2
        val callback = qr1.c_2(source, 1)
        val service = remoteClient.t() as qr1.b_2
        val parcel = service.b()
        qr1.j.a
        parcel.writeStrongBinder(callback)
        qr1.j.c(parcel, target)
        service.c(parcel, 1)
    }

    override fun b(parameters: kotlin.collections.n0_2): xz1.t_2 {
        return this
    }

    /**
     * Returns target itself as the built value, so build needs a holder created around a t12.c_2.
     */
    override fun build(): xz1.u_2 {
        return target as t12.c_2
    }

    /**
     * previous is taken from the pager passed in, but the move is applied to target.g and only
     * when its u flag is set; with currentItem 3 it requests item 2. Returns true even when no
     * move happens.
     */
    override fun c(view: View?): Boolean {
        val pager = view as ViewPager2
        val target = this.target as o9.i_2
        val previous = pager.currentItem - 1
        val viewPager = target.g as ViewPager2
        if (viewPager.u) {
            viewPager.d(previous, true)
        }
        return true
    }

    /**
     * A null client does nothing. The first matching branch closes and returns, so release only
     * runs for a client that is not AutoCloseable.
     */
    override fun close() {
        val client = target as ContentProviderClient?
        if (client != null) {
            if (client is AutoCloseable) {
                client.close()
                return
            }
            if (client is ExecutorService) {
                a1.p_2.g(client)
                return
            }
            client.release()
        }
    }

    /**
     * For an o.c0_2 menu, its C chain is told false first; the call is then forwarded unchanged to
     * target's h, and skipped when h is null.
     */
    override fun d(menu: o.k_2?, closing: Boolean) {
        if (menu is o.c0_2) menu.C.k().c(false)

        (target as p.i_2).h?.d(menu, closing)
    }

    override fun e(parameters: List<*>): xz1.t_2 {
        return this
    }

    // Mixes the integer option value into the cache key.
    override fun f(keyBytes: ByteArray, value: Any?, digest: MessageDigest) {

        // A null value returns before the digest is touched, so keyBytes are added only when a
        // value is set.
        val integer = value as Int? ?: return

        digest.update(keyBytes)
        // The buffer is shared by all callers, so it is locked while its position is reset and the
        // Int is written; without the reset, a second putInt finds no room and throws
        // BufferOverflowException. The default big-endian order turns 1 into bytes 00 00 00 01.
        synchronized(target as ByteBuffer) {
            (target as ByteBuffer).position(0)
            digest.update((target as ByteBuffer).putInt(integer).array())
        }
    }

    override fun g(name: a12.e_2): xz1.t_2 {
        return this
    }

    override fun h(modality: xz1.y_2): xz1.t_2 {
        return this
    }

    override fun i(): xz1.t_2 {
        return this
    }

    override fun j(): xz1.t_2 {
        return this
    }

    override fun k(): xz1.t_2 {
        return this
    }

    override fun l(kind: xz1.c_2?): xz1.t_2 {
        return this
    }

    override fun lock() {
        (target as ReentrantLock).lock()
    }

    override fun m(): xz1.t_2 {
        return this
    }

    override fun n(additionalAnnotations: yz1.h_2): xz1.t_2 {
        return this
    }

    override fun o(
        uri: Uri,
        projection: Array<String>?,
        selectionArgs: Array<String>?,
    ): Cursor? {
        // A null client gives null. The selection binds the first selectionArgs entry to its
        // placeholder, with no sort order and no cancellation signal; a RemoteException is logged
        // and gives null, while other exceptions propagate.
        val client = target as ContentProviderClient? ?: return null
        try {
            return client.query(
                uri,
                projection,
                "query = ?",
                selectionArgs,
                null,
                null,
            )
        } catch (e: RemoteException) {
            io.sentry.android.core.o0_2.m("FontsProvider", "Unable to query the content provider", e)
            return null
        }
    }

    /**
     * Only the bottom padding of the bottom view and the top padding of the top view change, taken
     * from insets.d and insets.b; a null view is skipped, and the insets are returned as received.
     */
    override fun onApplyWindowInsets(view: View, windowInsets: v4.p1_2): v4.p1_2 {

        // Status bars, navigation bars, caption bar and IME.
        val insets = windowInsets.a.g(15)
        val screen = target as KycOnboardingFragment
        (screen.bottomView)?.updatePaddingRelative(bottom = insets.d)
        (screen.topView)?.updatePaddingRelative(top = insets.b)
        return windowInsets
    }

    /**
     * Builds a fresh ob.n_2 on each call from the uri and the held ContentResolver.
     */
    override fun p(uri: Uri): ob.e_2 {
        return ob.n_2(1, uri, target as ContentResolver)
    }

    override fun q(visibility: k02.p_2): xz1.t_2 {
        return this
    }

    override fun run() {
        val push = (target as st0.g_2).e as y32.k_2

        push.d.e(push, push.e)
    }

    override fun s(owner: xz1.l_2): xz1.t_2 {
        return this
    }

    override fun t(): xz1.t_2 {
        return this
    }

    /**
     * Only type 2 is handled, and then eventName must be non-null or !! throws; its events string,
     * which may be null, goes to onNext. Other types are ignored.
     */
    override fun u(eventType: Int, eventName: Bundle?) {

        if (eventType == 0x2) (target as fy1.i_2).onNext(eventName!!.getString("events"))
    }

    /**
     * unlock must come from the thread holding the lock, or ReentrantLock throws
     * IllegalMonitorStateException; because the lock is reentrant, each lock needs its own unlock.
     */
    override fun unlock() {
        (target as ReentrantLock).unlock()
    }

    /**
     * Returns false without delegating when menu is target's own f. Any other menu must be an
     * o.c0_2 or the cast throws, and the answer comes from h, or is false when h is null.
     */
    override fun v(menu: o.k_2?): Boolean {
        val pool = target as p.i_2
        if (menu === pool.f) return false
        (menu as o.c0_2).D
        return pool.h?.v(menu) ?: false
    }

    override fun w(): xz1.t_2 {
        return this
    }

    /**
     * The factory argument is ignored; the result wraps this holder.
     */
    override fun w0(multiFactory: ub.v_2?): ub.p_2 {
        return ub.a0_2(this)
    }

    /**
     * The result wraps what target's a returns, which must be an rt1.r_2.
     */
    override fun a(): Any {
        val values = (target as tt1.m_2).a() as rt1.r_2
        return rt1.v_2(values)
    }
}
