/*
 * Gathers unrelated helpers in one singleton: trace wrappers that delegate to u_2 on API 29 and
 * newer and use cached reflection on android.os.Trace below it, conversions between Kotlin maps
 * and collections and the a42 types, a lazily created session id, a subprocess runner and a
 * surface painter. Most of the body is render functions that take a composer, fold each argument's
 * comparison result into three-bit slots of a flags integer, run their body unless every slot
 * holds its low value, and finally hand their arguments to the object returned by t.s(). The
 * reflection caches and traceTag are shared mutable state, and traceTag is written only by
 * isTraceEnabled, so the async trace helpers pass 0L below API 29 until that method has run.
 */
package unnamed

import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Build
import android.os.Trace
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.RelativeSizeSpan
import android.view.Surface

import androidx.compose.foundation.layout.LayoutWeightElement

import com.miralio.android.pa.R

import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.math.BigDecimal
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException

import app.core2.b8_2
import app.core2.p9_2

object AppUtils {

    @Volatile
    @JvmField
    var sessionId: String? = null

    @JvmField
    var cachedInstance: oj.a_2? = null

    /**
     * Filled from Trace.TRACE_TAG_APP only inside isTraceEnabled below API 29; both async trace
     * helpers pass whatever it holds at the time, 0L before that.
     */
    @JvmField
    var traceTag: Long = 0L

    /**
     * Null means not looked up yet, so a lookup that threw is tried again on the next call.
     */
    @JvmField
    var isTagEnabledMethod: Method? = null

    /**
     * Cached by beginAsyncTrace on first use below API 29; null until then.
     */
    @JvmField
    var asyncTraceBeginMethod: Method? = null

    /**
     * Cached by endAsyncTrace on first use below API 29; null until then.
     */
    @JvmField
    var asyncTraceEndMethod: Method? = null

    @JvmField
    var cachedStrings: Array<String>? = null

    /**
     * On API 29 and newer the answer comes straight from u_2.q(). Below that, the tag and the
     * isTagEnabled method are fetched by reflection once and cached, then invoked with the tag. An
     * exception thrown inside the invoked method is rethrown by unwrapInvocationError; any other
     * failure makes the method return false.
     */
    fun isTraceEnabled(): Boolean {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return com.google.firebase.messaging.u_2.q()
        }
        return try {
            if (isTagEnabledMethod == null) {
                // The tag is read in the same block that caches the method, so once
                // isTagEnabledMethod is non-null this block is skipped and traceTag is never read
                // again.
                val tagField = Trace::class.java.getField("TRACE_TAG_APP")
                traceTag = tagField.getLong(null)
                val methodRef = Trace::class.java.getMethod("isTagEnabled", Long::class.javaPrimitiveType)
                isTagEnabledMethod = methodRef
            }
            val enabled = requireNotNull(isTagEnabledMethod) { "Required value was null." }
                .invoke(null, traceTag) as Boolean
            enabled
        } catch (e: Exception) {
            unwrapInvocationError(e)
            false
        }
    }

    /**
     * Creates a fresh iw.d_2(0), runs the block on it, then returns what its a() produces; the
     * block runs first, so all it sets is seen by a().
     */
    fun build(block: iw.d_2.() -> Unit): iw.e_2 {
        val builder = iw.d_2(0)
        block(builder)
        return builder.a()
    }

    /**
     * Casts every element to k12.o_2?, so an element of any other type throws ClassCastException.
     * Null elements and the k12.n_2.b instance, compared by identity, are left out; the rest keep
     * their order.
     */
    fun filterActiveScopes(scopes: ArrayList<Any?>): b22.g_2 {
        val active = b22.g_2()
        for (scope in scopes) {
            val scopeCoroutine = scope as k12.o_2?
            if (scopeCoroutine != null && scopeCoroutine !== k12.n_2.b) {
                active.add(scope)
            }
        }
        return active
    }

    /**
     * A null map gives null. Entries with a null key or value are skipped because
     * ConcurrentHashMap rejects nulls: {a=1, b=null, null=2} becomes {a=1}.
     */
    fun toConcurrentMap(map: MutableMap<*, *>?): ConcurrentHashMap<Any, Any>? {
        if (map == null) {
            return null
        }
        val concurrentMap = ConcurrentHashMap<Any, Any>()
        for ((key, value) in map) {
            if (key != null && value != null) {
                concurrentMap[key] = value
            }
        }
        return concurrentMap
    }

    /**
     * Resets k to -Float.MAX_VALUE and j to Int.MIN_VALUE, the same float sentinel resolveSize
     * treats as unset, then strips every AbsoluteSizeSpan and RelativeSizeSpan from the text in a.
     */
    fun stripSizeSpans(state: z5.a_2) {
        state.k = -3.4028235E38f
        state.j = Integer.MIN_VALUE
        val text = state.a
        if (text is Spanned) {
            // A Spanned that cannot be edited is copied into a SpannableString so spans can be
            // removed, and b is cleared at the same time; text that is not Spanned is left
            // untouched.
            if (text !is Spannable) {
                state.a = SpannableString.valueOf(text)
                state.b = null
            }
            val spannable = state.a as Spannable
            // Fetches spans of every type over the whole length and filters by class, so all other
            // styling spans stay in place.
            for (span in spannable.getSpans(0, spannable.length, Any::class.java)) {
                if (span is AbsoluteSizeSpan || span is RelativeSizeSpan) {
                    spannable.removeSpan(span)
                }
            }
        }
    }

    /**
     * Builds n02.c_2 from the resolver context and the owner, always with false as the third
     * argument.
     */
    fun wrapAnnotations(context: kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaResolverContext, annotationsOwner: r02.b_2): n02.c_2 {
        return n02.c_2(context, annotationsOwner, false)
    }

    /**
     * Scales a fraction by a parent dimension or passes an absolute value through: 0.25 with unit
     * 0 and parentHeight 800 gives 200, with unit 1 and parentWidth 600 gives 150, with unit 2 it
     * stays 0.25. An unknown unit such as 3 gives the -Float.MAX_VALUE sentinel.
     */
    fun resolveSize(baseSize: Float, unit: Int, parentWidth: Int, parentHeight: Int): Float {
        // The sentinel is returned as is instead of being multiplied, so an unset size never turns
        // into a huge real one.
        if (baseSize == -3.4028235E38f) {
            return -3.4028235E38f
        }
        return when (unit) {
            0 -> baseSize * parentHeight
            1 -> baseSize * parentWidth
            2 -> baseSize
            else -> -3.4028235E38f
        }
    }

    /**
     * Looks the state up in the map k02.q_2.d first; only a missing or null entry falls back to
     * xz1.p_2.f(state).
     */
    fun toVisibilityDescriptor(state: n.a_2): k02.p_2 {
        val defaultState = k02.q_2.d[state] as k02.p_2?
        return defaultState ?: xz1.p_2.f(state)
    }

    /**
     * Converts recursively: maps go through mapToJsonObject, collections and object arrays become
     * an a42.a_2 whose elements are converted in iteration order. Anything else, including null,
     * strings, numbers and primitive arrays, is returned unchanged.
     */
    fun toJsonValue(value: Any?): Any? {
        return when (value) {
            is Map<*, *> -> mapToJsonObject(value)
            is Collection<*> -> {
                val array = a42.a_2()
                for (item in value) {
                    array.put(toJsonValue(item))
                }
                array
            }
            is Array<*> -> {
                val array = a42.a_2()
                for (item in value) {
                    array.put(toJsonValue(item))
                }
                array
            }
            else -> value
        }
    }

    /**
     * Null gives null. Keys that are not strings are skipped, so {1=x, "a"=[1, 2]} yields an
     * object holding only "a", whose list becomes an a42.a_2 through toJsonValue.
     */
    fun mapToJsonObject(map: Map<*, *>?): a42.c_2? {
        if (map == null) {
            return null
        }
        val json = a42.c_2()
        for ((key, value) in map) {
            val keyName = key as? String ?: continue
            // x takes the converted value first and the key second.
            json.x(toJsonValue(value), keyName)
        }
        return json
    }

    /**
     * Walks the key iterator from m() and stores each unwrapped value, so nested objects and
     * arrays come back as maps and lists; LinkedHashMap keeps the iterator's order.
     */
    fun jsonObjectToMap(json: a42.c_2): LinkedHashMap<String, Any?> {
        val result = LinkedHashMap<String, Any?>()
        val keys = json.m()
        while (keys.hasNext()) {
            // Each key is cast to String, so a key of another type throws ClassCastException.
            val key = keys.next() as String
            result[key] = unwrapJsonValue(json.a(key))
        }
        return result
    }

    /**
     * Keeps at most 127 characters, the limit applied to every trace section name in this object:
     * a 200-character name becomes its first 127, a 127-character name is returned as is.
     */
    fun truncateToLimit(name: String): String {
        if (name.length <= 127) {
            return name
        }
        return name.substring(0, 127)
    }

    /**
     * Rejects an empty id and any id contained in ra.c_2.f; anything else, even a blank string of
     * spaces, passes.
     */
    fun isValidDeviceId(deviceId: String): Boolean {
        return deviceId.length != 0 && !ra.c_2.f.contains(deviceId)
    }

    /**
     * Double-checked locking: the unlocked read skips the lock once an id exists, and the second
     * check inside the lock keeps two racing threads from each storing an id. Every call in the
     * process then returns the same random UUID.
     */
    fun getSessionId(): String? {
        if (sessionId == null) {
            synchronized(AppUtils::class.java) {
                if (sessionId == null) {
                    sessionId = UUID.randomUUID().toString()
                }
            }
        }
        return sessionId
    }

    /**
     * Places each element of items.a inside one node whose policy comes from g0.w0_2.a, giving
     * every element after the first a 4f top value in its row modifier and handing each the
     * onItemClick callback.
     */
    fun renderItems(
        items: px.g_2,
        modifier: t1.r_2,
        onItemClick: (Any?) -> Unit,
        composer: h1.o_2,
        changed: Int
    ) {
        // Any composer that is not an h1.t_2 throws ClassCastException here; every render function
        // below starts with the same cast.
        val t = composer as h1.t_2
        t.Z(-1068245092)
        var flags = changed
        // Each parameter owns a three-bit slot: items bits 1-3, modifier bits 4-6, onItemClick
        // bits 7-9. A slot the caller left clear gets the higher value (4, 32, 256) when the
        // comparison returns true, else the lower one (2, 16, 128).
        if ((changed and 6) == 0) {
            flags = changed or (if (t.g(items)) 4 else 2)
        }
        if ((changed and 48) == 0) {
            flags = flags or (if (t.g(modifier)) 32 else 16)
        }
        if ((changed and 384) == 0) {
            flags = flags or (if (t.i(onItemClick)) 256 else 128)
        }
        // 147 is bit 0 plus the low bit of each slot; the test is false only when all three slots
        // hold their low value and bit 0 is clear, as in flags 146 = 2 + 16 + 128.
        val needsRender = (flags and 147) != 146
        if (t.O(flags and 1, needsRender)) {
            val columnPolicy = g0.w0_2.a(g0.i_2.a, t1.c_2.m, t, 0)
            val cursor = t.T
            // Folds the 64-bit T into an Int by xoring its halves: T = 0x0000000100000002 gives 1
            // xor 2 = 3.
            val cursorInt = (cursor ushr 32 xor cursor).toInt()
            val local = t.m()
            val resolved = t1.a_2.c(t, modifier)
            val nodeCtor = s2.k_2.b
            // Between b0 and the matching q(true) the node is set up: l(nodeCtor) when S is true,
            // otherwise l0, then the policy, locals, cursor value and modifier are applied with
            // the s2.k_2 fields in this fixed order.
            t.b0()
            if (t.S) {
                t.l(nodeCtor)
            } else {
                t.l0()
            }
            h1.b_2.A(t, columnPolicy, s2.k_2.f)
            h1.b_2.A(t, local, s2.k_2.e)
            val apply = s2.k_2.g
            // u3.a_2.A runs only when S is true or the value from L() differs from cursorInt, so
            // an unchanged value skips it.
            if (t.S || t.L() != Integer.valueOf(cursorInt)) {
                u3.a_2.A(cursorInt, t, cursorInt, apply)
            }
            h1.b_2.A(t, resolved, s2.k_2.d)
            t.X(-1258603798)
            // Each element is cast to px.c_2; index 0 gets 0f and every later index 4f, so the gap
            // appears only between rows.
            items.a.forEachIndexed { index, item ->
                val rowItem = item as px.c_2
                val topPadding = if (index != 0) 4f else 0f
                val rowModifier = androidx.compose.foundation.layout.a_2.n(t1.o_2.d, topPadding, 0f, 0f, 0f, 14)
                // (flags shr 6) and 14 moves the onItemClick slot from bits 7-9 down to bits 1-3:
                // 256 becomes 4, 128 becomes 2.
                rowItem.a((flags shr 6) and 14, t, onItemClick, rowModifier)
            }
            // Closes happen in reverse order of opening: first the X group around the loop, then
            // the node from b0.
            t.q(false)
            t.q(true)
        } else {
            com.miralio.android.pa.R()
        }
        // Runs whether the body ran or not; when t.s() returns an object, its d receives a px.f_2
        // holding the same arguments and the caller's original changed, not the computed flags.
        val scope = t.s()
        if (scope != null) {
            scope.d = px.f_2(items, modifier, onItemClick, changed)
        }
    }

    /**
     * Builds one node whose policy is an object remembered from scrollProgress, then invokes the
     * three slot lambdas inside it in a fixed order, collapsedTopBar first and overlay last, each
     * with 6.
     */
    fun renderCollapsingTopBar(
        scrollProgress: () -> Float,
        collapsedTopBar: p1.b_2,
        expandedTopBar: p1.b_2,
        overlay: p1.b_2,
        composer: h1.o_2,
        changed: Int
    ) {
        val t = composer as h1.t_2
        t.Z(-264823755)
        // Only scrollProgress is compared; the lambdas' slots come straight from changed, and 1171
        // tests bit 0 plus the low bits of the four slots.
        val flags = changed or (if (t.i(scrollProgress)) 4 else 2)
        val needsRender = (flags and 1171) != 1170
        if (t.O(flags and 1, needsRender)) {
            // True when the scrollProgress slot holds 4; together with the h1.n_2.a check, md0.e_2
            // is rebuilt and stored only on a change or on first use, otherwise the stored object
            // from L() is reused.
            val progressChanged = (flags and 14) == 4
            var scrollModifier: Any? = t.L()
            if (progressChanged || scrollModifier === h1.n_2.a) {
                scrollModifier = md0.e_2(scrollProgress, 0)
                t.i0(scrollModifier)
            }
            // The stored object is cast to q2.s0_2, so whatever was stored at this position must
            // be of that type.
            val scrollState = scrollModifier as q2.s0_2
            val cursor = t.T
            val cursorInt = (cursor xor (cursor ushr 32)).toInt()
            val local = t.m()
            val resolved = t1.a_2.c(t, t1.o_2.d)
            val nodeCtor = s2.k_2.b
            t.b0()
            if (t.S) {
                t.l(nodeCtor)
            } else {
                t.l0()
            }
            h1.b_2.A(t, scrollState, s2.k_2.f)
            h1.b_2.A(t, local, s2.k_2.e)
            val apply = s2.k_2.g
            if (t.S || t.L() != Integer.valueOf(cursorInt)) {
                u3.a_2.A(cursorInt, t, cursorInt, apply)
            }
            h1.b_2.A(t, resolved, s2.k_2.d)
            collapsedTopBar.invoke(t, 6)
            expandedTopBar.invoke(t, 6)
            overlay.invoke(t, 6)
            t.q(true)
        } else {
            com.miralio.android.pa.R()
        }
        val scope = t.s()
        if (scope != null) {
            scope.d = d1.f0_2(scrollProgress, collapsedTopBar, expandedTopBar, overlay, changed, 7)
        }
    }

    /**
     * Dispatches on the subtype of loyaltyState: id0.j goes to zi.b_2.g and id0.i_2 to z32.b_2.h,
     * each inside its own X group with a distinct key.
     */
    fun renderLoyaltyContent(
        loyaltyState: id0.k_2,
        screenState: id0.u_2,
        hazeState: rx1.n_2?,
        onAction: (Any?) -> Unit,
        composer: h1.o_2,
        changed: Int
    ) {
        val t = composer as h1.t_2
        t.Z(854921338)
        // Every slot is computed here whatever changed holds: loyaltyState bits 1-3, screenState
        // 4-6, hazeState 7-9, onAction 10-12; ORing keeps any bits the caller already set.
        val flags = changed or (if (t.g(loyaltyState)) 4 else 2) or (if (t.g(screenState)) 32 else 16) or
            (if (t.g(hazeState)) 256 else 128) or (if (t.i(onAction)) 2048 else 1024)
        val needsRender = (flags and 1171) != 1170
        if (t.O(flags and 1, needsRender)) {
            if (loyaltyState is id0.j) {
                t.X(-194245662)
                // The last argument repacks flags for the callee's order loyaltyState, hazeState,
                // value, onAction: bits 1-3 stay, (flags shr 3) and 112 moves hazeState from bits
                // 7-9 to 4-6 (256 becomes 32), and bits 10-12 stay for onAction; the screenState
                // slot is not passed, only screenState.a().
                zi.b_2.g(
                    loyaltyState,
                    hazeState,
                    screenState.a(),
                    onAction,
                    t,
                    (flags and 14) or ((flags shr 3) and 112) or (flags and 7168)
                )
                t.q(false)
            } else {
                if (loyaltyState !is id0.i_2) {
                    // Reached for any loyaltyState that is neither id0.j nor id0.i_2; the
                    // exception from u3.a_2.y is thrown, and the t.s() step below is skipped.
                    throw u3.a_2.y(t, 1240658469, false)
                }
                t.X(-194015580)
                z32.b_2.h(
                    loyaltyState,
                    hazeState,
                    screenState.a(),
                    onAction,
                    t,
                    (flags and 14) or ((flags shr 3) and 112) or (flags and 7168)
                )
                t.q(false)
            }
        } else {
            com.miralio.android.pa.R()
        }
        val scope = t.s()
        if (scope != null) {
            scope.d = d1.f0_2(loyaltyState, screenState, hazeState, onAction, changed, 9)
        }
    }

    /**
     * Picks a container color from collapsingState and passes it, topAppBarState, the fixed
     * modifier t1.o_2.d and a content lambda built by p1.g_2.d around ff0.l_2 to xi.h_2.a.
     */
    fun renderScreenWithTopBar(
        screenState: id0.u_2,
        loyaltyState: id0.k_2,
        topAppBarState: xi.k_2,
        collapsingState: xi.a_2,
        hazeState: rx1.n_2,
        onAction: (Any?) -> Unit,
        composer: h1.o_2,
        changed: Int
    ) {
        val t = composer as h1.t_2
        t.Z(-56074751)
        var flags = changed
        if ((changed and 6) == 0) {
            // Bit 8 of changed decides which comparison is used for screenState: t.g when clear,
            // t.i when set.
            val screenChanged = if ((changed and 8) == 0) t.g(screenState) else t.i(screenState)
            flags = changed or (if (screenChanged) 4 else 2)
        }
        if ((changed and 48) == 0) {
            flags = flags or (if (t.g(loyaltyState)) 32 else 16)
        }
        if ((changed and 384) == 0) {
            flags = flags or (if (t.g(topAppBarState)) 256 else 128)
        }
        if ((changed and 3072) == 0) {
            flags = flags or (if (t.g(collapsingState)) 2048 else 1024)
        }
        if ((changed and 24576) == 0) {
            flags = flags or (if (t.g(hazeState)) 16384 else 8192)
        }
        if ((changed and 196608) == 0) {
            flags = flags or (if (t.i(onAction)) 131072 else 65536)
        }
        // modifier is not a parameter but t1.o_2.d, yet it still gets a slot at bits 19-21 so the
        // child call is told whether it changed.
        val modifier = t1.o_2.d
        if ((changed and 1572864) == 0) {
            flags = flags or (if (t.g(modifier)) 1048576 else 524288)
        }
        // 599187 is bit 0 plus the low bit of each of the seven slots: 2, 16, 128, 1024, 8192,
        // 65536 and 524288.
        val needsRender = (flags and 599187) != 599186
        if (t.O(flags and 1, needsRender)) {
            val containerColor: Long
            // Only exactly 1f selects the color from xh.a_2.b(t).l.a; any other value, 0.99f
            // included, uses a2.x_2.f. Both branches open and close an X group with different
            // keys.
            if (collapsingState.b.j() == 1f) {
                t.X(219755474)
                containerColor = xh.a_2.b(t).l.a
                t.q(false)
            } else {
                t.X(219807864)
                t.q(false)
                containerColor = a2.x_2.f
            }
            // Repacking: (flags shr 3 and 112) moves topAppBarState from bits 7-9 to 4-6; (flags
            // shr 12 and 896) moves modifier from bits 19-21 to 7-9, so 1048576 becomes 256;
            // (flags shl 3 and 57344) moves collapsingState from bits 10-12 to 13-15, so 2048
            // becomes 16384; 196608 is constant.
            xi.h_2.a(
                containerColor,
                topAppBarState,
                modifier,
                false,
                collapsingState,
                p1.g_2.d(1792319198, ff0.l_2(collapsingState, loyaltyState, screenState, onAction, hazeState), t),
                t,
                (flags shr 3 and 112) or 196608 or (flags shr 12 and 896) or (flags shl 3 and 57344),
                8
            )
        } else {
            com.miralio.android.pa.R()
        }
        val scope = t.s()
        if (scope != null) {
            scope.d = d1.v2(screenState, loyaltyState, topAppBarState, collapsingState, hazeState, onAction, changed, 3)
        }
    }

    /**
     * needsRender is true for any non-zero changed; with 0 the decision rests on t.O alone. The
     * body passes R.drawable.logo_miralio and the value xh.a_2.b(t).m.g to renderTextWithStyle.
     */
    fun renderLogo(composer: h1.o_2, changed: Int) {
        val t = composer as h1.t_2
        t.Z(1207192610)
        val needsRender = changed != 0
        if (t.O(changed and 1, needsRender)) {
            val logoRes = R.drawable.logo_miralio
            val textStyle = xh.a_2.b(t).m.g
            val logoModifier = androidx.compose.foundation.layout.c_2.k(
                androidx.compose.foundation.layout.a_2.l(
                    androidx.compose.foundation.layout.a_2.n(t1.o_2.d, 0f, 24f, 0f, 0f, 13),
                    0f,
                    10f,
                    1
                ),
                122f,
                20f
            )
            // 384 fills the modifier slot so renderTextWithStyle does not compare it, and
            // defaultsChanged 8 makes the style default to null, the same value passed here.
            renderTextWithStyle(logoRes, textStyle, logoModifier, null, t, 384, 8)
        } else {
            com.miralio.android.pa.R()
        }
        val scope = t.s()
        if (scope != null) {
            scope.d = d3.h0_2(changed, 17)
        }
    }

    /**
     * Forwards a value built by rz1.b2_2.r from iconRes, plus style, modifier and the Long text,
     * to d1.v0_2.a. defaultsChanged bit 4 replaces modifier with t1.o_2.d and bit 8 replaces style
     * with null; those slots are marked 384 and 3072 instead of being compared.
     */
    fun renderTextWithStyle(
        iconRes: Int,
        text: Long,
        modifier: t1.r_2?,
        style: String?,
        composer: h1.o_2,
        changed: Int,
        defaultsChanged: Int
    ) {
        val t = composer as h1.t_2
        t.Z(-666614353)
        var flags = changed
        if ((changed and 6) == 0) {
            flags = changed or (if (t.e(iconRes)) 4 else 2)
        }
        if ((changed and 48) == 0) {
            flags = flags or (if (t.f(text)) 32 else 16)
        }
        if ((defaultsChanged and 4) != 0) {
            flags = flags or 384
        } else if ((changed and 384) == 0) {
            flags = flags or (if (t.g(modifier)) 256 else 128)
        }
        if ((defaultsChanged and 8) != 0) {
            flags = flags or 3072
        } else if ((changed and 3072) == 0) {
            flags = flags or (if (t.g(style)) 2048 else 1024)
        }
        val modifierVal: t1.r_2?
        val styleVal: String?
        if ((flags and 1171) != 1170 || !t.A()) {
            modifierVal = if ((defaultsChanged and 4) != 0) t1.o_2.d else modifier
            styleVal = if ((defaultsChanged and 8) != 0) null else style
            // Repacking: (flags shr 6 and 112) moves style from bits 10-12 to 4-6; (flags and 896)
            // keeps modifier at 7-9; (flags shl 6 and 7168) moves text from bits 4-6 to 10-12, so
            // 32 becomes 2048. rz1.b2_2.r gets the iconRes slot.
            d1.v0_2.a(
                rz1.b2_2.r(iconRes, flags and 14, t),
                styleVal,
                modifierVal,
                text,
                t,
                (flags shr 6 and 112) or (flags and 896) or (flags shl 6 and 7168)
            )
        } else {
            com.miralio.android.pa.R()
            // On the skipped path the caller's values are kept as given, without applying
            // defaultsChanged.
            styleVal = style
            modifierVal = modifier
        }
        val scope = t.s()
        if (scope != null) {
            // Stores the resolved modifierVal and styleVal when the body ran, together with the
            // caller's original changed and defaultsChanged.
            scope.d = hi.a_2(iconRes, text, modifierVal, styleVal, changed, defaultsChanged)
        }
    }

    /**
     * Shows dr1.b_2.h titled with R.string.account_creation_jordan_confirmation_toolbar_title,
     * with a navigation slot built by p1.g_2.d around onBackButtonClick. Unlike most functions
     * here, changed and composer come first in the parameter list.
     */
    fun renderToolbar(
        changed: Int,
        composer: h1.o_2,
        onBackButtonClick: () -> Unit,
        modifier: t1.r_2
    ) {
        val t = composer as h1.t_2
        t.Z(1457058576)
        // onBackButtonClick fills bits 1-3 and modifier bits 4-6; 19 = 1 + 2 + 16 tests bit 0 and
        // both low bits.
        val flags = (if (t.i(onBackButtonClick)) 4 else 2) or changed or (if (t.g(modifier)) 32 else 16)
        val needsRender = (flags and 19) != 18
        if (t.O(flags and 1, needsRender)) {
            val title = rz1.f2_2.W(t, R.string.account_creation_jordan_confirmation_toolbar_title)
            val navigationIcon = p1.g_2.d(
                798369602,
                c01.g_2(1, onBackButtonClick),
                t
            )
            // (flags and 112) passes the modifier slot through unchanged because modifier is also
            // second for dr1.b_2.h; 3072 is a constant.
            dr1.b_2.h(title, modifier, 0f, navigationIcon, null, t, (flags and 112) or 3072, 52)
        } else {
            com.miralio.android.pa.R()
        }
        val scope = t.s()
        if (scope != null) {
            scope.d = dx.a_2(onBackButtonClick, modifier, changed)
        }
    }

    /**
     * Blank content, empty or whitespace only such as "  ", yields an empty a42.c_2 without
     * parsing; any other text goes to the a42.c_2 constructor, and the result is wrapped in
     * iw.e_2.
     */
    fun parseJsonObject(content: String): iw.e_2 {
        val rootJson = if (content.isBlank()) {
            a42.c_2()
        } else {
            a42.c_2(content)
        }
        return iw.e_2(rootJson)
    }

    /**
     * Passes nine field values to a.a_2.j with true as the fourth argument. defaultsChanged bits
     * 1, 2, 4 and 16 mark modifier, textFieldStates, index and inputState as defaulted; whenever
     * defaults are resolved, iconSpaceState, onTextChanged, lineCount and unfoldArrowSpaceState
     * become t1.c_2.p, a remembered c0.i_2, true and a0.y1_2.a(t), whatever the caller passed.
     */
    fun renderTextField(
        modifier: t1.r_2,
        textFieldStates: i0.b0_2,
        index: g0.p0_2,
        inputState: g0.h_2,
        iconSpaceState: t1.d_2,
        onTextChanged: c0.m0_2,
        lineCount: Boolean,
        unfoldArrowSpaceState: a0.x1_2,
        text: (Any?) -> Unit,
        composer: h1.o_2,
        changed: Int,
        defaultsChanged: Int
    ) {
        val t = composer as h1.t_2
        t.Z(53695811)
        val defaultsBit = defaultsChanged and 1
        var flags: Int
        // A defaulted modifier gets 6 in its slot, both low bits set, so it is never compared.
        if (defaultsBit != 0) {
            flags = changed or 6
        } else if ((changed and 6) == 0) {
            flags = changed or (if (t.g(modifier)) 4 else 2)
        } else {
            flags = changed
        }
        if ((changed and 48) == 0) {
            flags = flags or (if ((defaultsChanged and 2) == 0 && t.g(textFieldStates)) 32 else 16)
        }
        val contentPadding = defaultsChanged and 4
        if (contentPadding != 0) {
            flags = flags or 384
        } else if ((changed and 384) == 0) {
            flags = flags or (if (t.g(index)) 256 else 128)
        }
        // Bits 10-11 are always set, so the slot at bits 10-12 is never compared.
        flags = flags or 3072
        if ((changed and 24576) == 0) {
            flags = flags or (if ((defaultsChanged and 16) == 0 && t.g(inputState)) 16384 else 8192)
        }
        // Parameters that are always taken from their defaults get fixed "changed" bits.
        var withDefaults = 0x30000 or flags
        // 0x30000 fixes bits 16-17; when the caller left bits 19-20 clear, bit 19 (0x80000) is
        // added too, giving 0xb0000.
        if ((changed and 0x180000) == 0) {
            withDefaults = 0xb0000 or flags
        }
        // 0xc00000 fixes bits 22-23; when bits 25-26 of changed are clear, bit 25 is added as
        // well, giving 0x2c00000.
        var allFlags = 0xc00000 or withDefaults
        if ((changed and 0x6000000) == 0) {
            allFlags = 0x2c00000 or withDefaults
        }
        // text is compared here: bit 29 when t.i returns true, bit 28 otherwise.
        if ((changed and 0x30000000) == 0) {
            allFlags = allFlags or (if (t.i(text)) 536870912 else 268435456)
        }
        var modifierVal: t1.r_2 = modifier
        var textFieldStatesVal: i0.b0_2 = textFieldStates
        var contentPaddingVal: g0.p0_2 = index
        var inputStateVal: g0.h_2 = inputState
        var iconSpaceStateVal: t1.d_2 = iconSpaceState
        var onTextChangedVal: c0.m0_2 = onTextChanged
        var lineCountVal = lineCount
        var unfoldArrowSpaceStateVal: a0.x1_2 = unfoldArrowSpaceState
        // 306783379 is 0x12492493: bit 0 plus the low bit of each of the ten slots.
        val needsRender = (allFlags and 306783379) != 306783378
        if (t.O(allFlags and 1, needsRender)) {
            t.T()
            val callFlags: Int
            // With bit 0 of changed set and t.y() false, the caller's arguments are reused and
            // only the flag slots of defaulted parameters are cleared; otherwise the defaults are
            // resolved in the else branch.
            if ((changed and 1) != 0 && !t.y()) {
                com.miralio.android.pa.R()
                if ((defaultsChanged and 2) != 0) {
                    allFlags = allFlags and 0x70.inv()
                }
                // 0xf1c7ffff clears the slots at bits 19-21 and 25-27 before the flags are
                // repacked for the callee.
                callFlags = (if ((defaultsChanged and 16) != 0) allFlags and 0xe000.inv() else allFlags) and
                    0xf1c7ffff.toInt()
            } else {
                if (defaultsBit != 0) {
                    modifierVal = t1.o_2.d
                }
                if ((defaultsChanged and 2) != 0) {
                    textFieldStatesVal = i0.d0_2.a(t)
                    allFlags = allFlags and 0x70.inv()
                }
                if (contentPadding != 0) {
                    val zero = 0f
                    contentPaddingVal = g0.q0_2(zero, zero, zero, zero)
                }
                if ((defaultsChanged and 16) != 0) {
                    inputStateVal = g0.i_2.b
                    allFlags = allFlags and 0xe000.inv()
                }
                // These replacements run whenever this branch runs, whether or not the caller
                // supplied the values.
                val centerAlignment = t1.c_2.p
                val compositionLocal = x.x0_2.a(t)
                val composerCopy = t.g(compositionLocal)
                var rememberedValue = t.L()
                // c0.i_2 is rebuilt only when t.g reports that the value from x.x0_2.a(t) changed
                // or nothing is stored yet (h1.n_2.a); otherwise the stored instance is reused.
                if (composerCopy || rememberedValue === h1.n_2.a) {
                    rememberedValue = c0.i_2(compositionLocal)
                    t.i0(rememberedValue)
                }
                val rememberedInput = rememberedValue as c0.i_2
                unfoldArrowSpaceStateVal = a0.y1_2.a(t)
                iconSpaceStateVal = centerAlignment
                callFlags = allFlags and 0xf1c7ffff.toInt()
                onTextChangedVal = rememberedInput
                lineCountVal = true
            }
            // Closes what t.T() opened before the branch, ahead of the call below.
            t.r()
            // First flag word: (callFlags shr 3 and 0x380000) moves bits 22-24 down to 19-21 and
            // (callFlags shl 12 and 0x70000000) moves bits 16-18 up to 28-30. Second word:
            // (callFlags shr 12 and 0xe) moves bits 13-15 to 1-3 and (callFlags shr 18 and 0x1c00)
            // moves the text slot to 10-12, so 0x20000000 becomes 0x800.
            a.a_2.j(
                modifierVal,
                textFieldStatesVal,
                contentPaddingVal,
                true,
                onTextChangedVal,
                lineCountVal,
                unfoldArrowSpaceStateVal,
                iconSpaceStateVal,
                inputStateVal,
                null,
                null,
                text,
                t,
                (callFlags and 0xe) or 0x6000 or (callFlags and 0x70)
                    or (callFlags and 0x380) or (callFlags and 0x1c00)
                    or (callFlags shr 3 and 0x380000) or (callFlags shl 12 and 0x70000000),
                (callFlags shr 12 and 0xe) or (callFlags shr 18 and 0x1c00),
                6400
            )
        } else {
            com.miralio.android.pa.R()
        }
        val scope = t.s()
        if (scope != null) {
            // Holds the resolved values, so a later rerun receives them as arguments, alongside
            // the original changed and defaultsChanged.
            scope.d = i0.b_2(
                modifierVal,
                textFieldStatesVal,
                contentPaddingVal,
                inputStateVal,
                iconSpaceStateVal,
                onTextChangedVal,
                lineCountVal,
                unfoldArrowSpaceStateVal,
                text,
                changed,
                defaultsChanged
            )
        }
    }

    /**
     * Same shape as renderTextField but with no defaults mask and false as the fourth argument:
     * only modifier, textFieldStates and text are compared, 0x2cb0d80 fixes the slots between
     * them, and resolving defaults replaces index, fieldState, lineCount, menuState and
     * unfoldArrowSpaceState with an all-zero g0.q0_2, t1.c_2.m, a remembered c0.i_2, true and
     * a0.y1_2.a(t).
     */
    fun renderFilterField(
        modifier: t1.r_2,
        textFieldStates: i0.b0_2,
        index: g0.p0_2,
        inputState: g0.f_2,
        fieldState: t1.i_2,
        lineCount: c0.m0_2,
        menuState: Boolean,
        unfoldArrowSpaceState: a0.x1_2,
        text: (Any?) -> Unit,
        composer: h1.o_2,
        changed: Int
    ) {
        val t = composer as h1.t_2
        t.Z(-1884325601)
        val flags = changed or (if (t.g(modifier)) 4 else 2) or (if (t.g(textFieldStates)) 32 else 16) or
            0x2cb0d80 or (if (t.i(text)) 536870912 else 268435456)
        var zeroPadding: g0.p0_2 = index
        var fieldStateVal: t1.i_2 = fieldState
        var lineCountVal: c0.m0_2 = lineCount
        var menuStateVal = menuState
        var unfoldArrowSpaceStateVal: a0.x1_2 = unfoldArrowSpaceState
        val needsRender = (flags and 306783379) != 306783378
        if (t.O(flags and 1, needsRender)) {
            t.T()
            val callFlags: Int
            // With bit 0 of changed set and t.y() false the caller's values are kept unchanged.
            if ((changed and 1) != 0 && !t.y()) {
                com.miralio.android.pa.R()
                callFlags = flags and 0xf1c7ffff.toInt()
            } else {
                val zero = 0f
                val padding = g0.q0_2(zero, zero, zero, zero)
                fieldStateVal = t1.c_2.m
                val compositionLocal = x.x0_2.a(t)
                val composerCopy = t.g(compositionLocal)
                var rememberedValue = t.L()
                if (composerCopy || rememberedValue === h1.n_2.a) {
                    rememberedValue = c0.i_2(compositionLocal)
                    t.i0(rememberedValue)
                }
                val rememberedInput = rememberedValue as c0.i_2
                unfoldArrowSpaceStateVal = a0.y1_2.a(t)
                callFlags = flags and 0xf1c7ffff.toInt()
                zeroPadding = padding
                menuStateVal = true
                lineCountVal = rememberedInput
            }
            t.r()
            // modifier, textFieldStates and inputState always pass through as given; 0x180d80 and
            // 0x1b0 fix other slots for the callee, and (callFlags shr 18 and 0x1c00) moves the
            // text slot to bits 10-12.
            a.a_2.j(
                modifier,
                textFieldStates,
                zeroPadding,
                false,
                lineCountVal,
                menuStateVal,
                unfoldArrowSpaceStateVal,
                null,
                null,
                fieldStateVal,
                inputState,
                text,
                t,
                (callFlags and 0xe) or 0x6000 or (callFlags and 0x70) or 0x180d80,
                0x1b0 or (callFlags shr 18 and 0x1c00),
                1792
            )
        } else {
            com.miralio.android.pa.R()
        }
        val scope = t.s()
        if (scope != null) {
            scope.d = i0.c_2(
                modifier,
                textFieldStates,
                zeroPadding,
                inputState,
                fieldStateVal,
                lineCountVal,
                menuStateVal,
                unfoldArrowSpaceStateVal,
                text,
                changed
            )
        }
    }

    /**
     * Builds a node with two texts in style ai.a_2.k: the R.string.account_type_max_leverage label
     * carrying a LayoutWeightElement(1.0f, true), and sx1.d_2.P(leverageRow.a, t) with the plain
     * t1.o_2.d modifier.
     */
    fun renderLeverageRow(
        leverageRow: ox.g_2,
        modifier: t1.r_2,
        composer: h1.o_2,
        changed: Int
    ) {
        val t = composer as h1.t_2
        t.Z(1870454932)
        var flags = changed
        if ((changed and 6) == 0) {
            flags = changed or (if (t.g(leverageRow)) 4 else 2)
        }
        if ((changed and 48) == 0) {
            flags = flags or (if (t.g(modifier)) 32 else 16)
        }
        // 19 = 1 + 2 + 16 tests bit 0 and the low bits of the leverageRow and modifier slots.
        val needsRender = (flags and 19) != 18
        if (t.O(flags and 1, needsRender)) {
            val rowPolicy = g0.w0_2.a(g0.i_2.a, t1.c_2.m, t, 0)
            val cursor = t.T
            val cursorInt = (cursor ushr 32 xor cursor).toInt()
            val local = t.m()
            val resolved = t1.a_2.c(t, modifier)
            val nodeCtor = s2.k_2.b
            t.b0()
            if (t.S) {
                t.l(nodeCtor)
            } else {
                t.l0()
            }
            h1.b_2.A(t, rowPolicy, s2.k_2.f)
            h1.b_2.A(t, local, s2.k_2.e)
            val apply = s2.k_2.g
            if (t.S || t.L() != Integer.valueOf(cursorInt)) {
                u3.a_2.A(cursorInt, t, cursorInt, apply)
            }
            h1.b_2.A(t, resolved, s2.k_2.d)
            val leverageLabel = rz1.f2_2.W(t, R.string.account_type_max_leverage)
            if (!(1.0f > 0.0)) {
                h0.a_2.a("invalid weight; must be greater than zero")
            }
            val weightModifier = LayoutWeightElement(1.0f, true)
            val textStyle = ai.a_2.k
            // The second text passes 48 where the label passes 0, setting bits 4-5 of its flag
            // word for the t1.o_2.d modifier.
            a.a_2.u(leverageLabel, weightModifier, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, textStyle, t, 0, 0, 65532)
            a.a_2.u(
                sx1.d_2.P(leverageRow.a, t),
                t1.o_2.d,
                0L,
                0L,
                0L,
                null,
                0L,
                0,
                false,
                0,
                0,
                textStyle,
                t,
                48,
                0,
                65532
            )
            // Closes the node opened by b0, after both texts.
            t.q(true)
        } else {
            com.miralio.android.pa.R()
        }
        val scope = t.s()
        if (scope != null) {
            scope.d = li.a_2(leverageRow, modifier, changed, 11)
        }
    }

    /**
     * Shows yr.u_2.p with the R.string.button_ok label. modifier fills bits 1-3 and onClick bits
     * 4-6, so (flags shl 3) and 112 moves modifier to bits 4-6 and (flags shr 3) and 14 moves
     * onClick to 1-3, matching the callee's order; modifier 4 becomes 32.
     */
    fun renderOkButton(
        changed: Int,
        composer: h1.o_2,
        onClick: () -> Unit,
        modifier: t1.r_2
    ) {
        val t = composer as h1.t_2
        t.Z(567583265)
        val flags = (if (t.g(modifier)) 4 else 2) or changed or (if (t.i(onClick)) 32 else 16)
        val needsRender = (flags and 19) != 18
        if (t.O(flags and 1, needsRender)) {
            val text = rz1.f2_2.W(t, R.string.button_ok)
            yr.u_2.p(
                text,
                modifier,
                false,
                false,
                null,
                null,
                0,
                false,
                null,
                onClick,
                t,
                (flags shl 3) and 112,
                (flags shr 3) and 14,
                1020
            )
        } else {
            com.miralio.android.pa.R()
        }
        val scope = t.s()
        if (scope != null) {
            scope.d = dx.a_2(modifier, onClick, changed, 1)
        }
    }

    /**
     * Same label and callee as renderOkButton, but modifier is never compared: its slot is left as
     * changed sets it and the callee always gets 48, while onClick is compared and moved from bits
     * 4-6 to 1-3.
     */
    fun renderConfirmButton(
        changed: Int,
        composer: h1.o_2,
        onClick: () -> Unit,
        modifier: t1.r_2
    ) {
        val t = composer as h1.t_2
        t.Z(307755866)
        val flags = (if (t.i(onClick)) 32 else 16) or changed
        val needsRender = (flags and 19) != 18
        if (t.O(flags and 1, needsRender)) {
            val text = rz1.f2_2.W(t, R.string.button_ok)
            yr.u_2.p(
                text,
                modifier,
                false,
                false,
                null,
                null,
                0,
                false,
                null,
                onClick,
                t,
                48,
                (flags shr 3) and 14,
                1020
            )
        } else {
            com.miralio.android.pa.R()
        }
        val scope = t.s()
        if (scope != null) {
            scope.d = dx.a_2(modifier, onClick, changed, 3)
        }
    }

    /**
     * Nests three nodes: an outer one with t1.c_2.n alignment, a weighted one holding a row with
     * the account type text and an optional recommended chip followed by the account name, and a
     * trailing item. That item is g0.e_2.b with a modifier built from 32f and 8f when
     * accountCard.d is null; otherwise d draws itself with a remembered jz0.d_2(20).
     */
    fun renderAccountCard(
        accountCard: kx.a_2,
        modifier: t1.r_2,
        composer: h1.o_2,
        changed: Int
    ) {
        val t = composer as h1.t_2
        t.Z(-99104872)
        var flags = changed
        if ((changed and 6) == 0) {
            flags = changed or (if (t.g(accountCard)) 4 else 2)
        }
        if ((changed and 48) == 0) {
            flags = flags or (if (t.g(modifier)) 32 else 16)
        }
        val needsRender = (flags and 19) != 18
        if (t.O(flags and 1, needsRender)) {
            val centerVertically = t1.c_2.n
            val startArrangement = g0.i_2.a
            val columnPolicy = g0.w0_2.a(startArrangement, centerVertically, t, 48)
            val cursor = t.T
            val cursorInt = (cursor xor (cursor ushr 32)).toInt()
            val local = t.m()
            val resolved = t1.a_2.c(t, modifier)
            val nodeCtor = s2.k_2.b
            t.b0()
            if (t.S) {
                t.l(nodeCtor)
            } else {
                t.l0()
            }
            // The apply functions are read once and reused for the nested nodes, so all three
            // nodes apply policy, locals, cursor value and modifier in the same order.
            val apply = s2.k_2.f
            h1.b_2.A(t, columnPolicy, apply)
            val applyFrame = s2.k_2.e
            h1.b_2.A(t, local, applyFrame)
            val apply2 = s2.k_2.g
            if (t.S || t.L() != Integer.valueOf(cursorInt)) {
                u3.a_2.A(cursorInt, t, cursorInt, apply2)
            }
            val resolved2 = s2.k_2.d
            h1.b_2.A(t, resolved, resolved2)
            if (!(1.0f > 0.0)) {
                h0.a_2.a("invalid weight; must be greater than zero")
            }
            val weightModifier = LayoutWeightElement(1.0f, true)
            val rowPolicy = g0.q_2.a(g0.i_2.b, t1.c_2.p, t, 0)
            val cursor2 = t.T
            val cursorInt2 = (cursor2 xor (cursor2 ushr 32)).toInt()
            val local2 = t.m()
            val resolved3 = t1.a_2.c(t, weightModifier)
            // Second node: its modifier is the weight element, so only this child of the outer
            // node carries a weight.
            t.b0()
            if (t.S) {
                t.l(nodeCtor)
            } else {
                t.l0()
            }
            h1.b_2.A(t, rowPolicy, apply)
            h1.b_2.A(t, local2, applyFrame)
            if (t.S || t.L() != Integer.valueOf(cursorInt2)) {
                u3.a_2.A(cursorInt2, t, cursorInt2, apply2)
            }
            h1.b_2.A(t, resolved3, resolved2)
            val nameRowPolicy = g0.w0_2.a(startArrangement, t1.c_2.m, t, 0)
            val cursor3 = t.T
            val cursorInt3 = (cursor3 xor (cursor3 ushr 32)).toInt()
            val local3 = t.m()
            val baseModifier = t1.o_2.d
            val padded = t1.a_2.c(t, baseModifier)
            // Third node, nested in the weighted one, holds the account type text and the optional
            // chip.
            t.b0()
            if (t.S) {
                t.l(nodeCtor)
            } else {
                t.l0()
            }
            h1.b_2.A(t, nameRowPolicy, apply)
            h1.b_2.A(t, local3, applyFrame)
            if (t.S || t.L() != Integer.valueOf(cursorInt3)) {
                u3.a_2.A(cursorInt3, t, cursorInt3, apply2)
            }
            h1.b_2.A(t, padded, resolved2)
            val accountType = accountCard.a
            val revelationState = accountCard.d
            val accountTypeText = sx1.d_2.P(accountType, t)
            a.a_2.u(
                accountTypeText,
                null,
                0L,
                0L,
                u31.y_2.R(0.3),
                null,
                0L,
                0,
                false,
                0,
                0,
                ai.a_2.k,
                t,
                12582912,
                0,
                65406
            )
            val recommendedFlag = accountCard.e
            val empty = h1.n_2.a
            // Both branches open an X group with different keys; the chip branch opens four groups
            // and closes three before calling z32.b_2.b, and the q(false) after the if closes the
            // remaining one.
            if (recommendedFlag) {
                t.X(1312344517)
                val recommended = rz1.f2_2.W(t, R.string.account_creation_recommended)
                t.X(-451141488)
                t.X(668390795)
                val chipState = xh.a_2.b(t)
                t.X(1831110781)
                val chipChanged = t.g(chipState)
                var chipColors = t.L()
                // The chip colors are rebuilt only when t.g reports that chipState changed or
                // nothing is stored yet; the casts to yh.t1_2 and nn.d_2 throw if the theme holds
                // other types.
                if (chipChanged || chipColors === empty) {
                    val colors = chipState.f
                    val palette = colors.i as yh.t1_2
                    val containerColor = colors.g
                    val contentColor = (palette.j as nn.d_2).b
                    val borderColor = colors.b
                    val defaultColors = gi.h_2(borderColor, borderColor)
                    val gradientColors = gi.h_2(a2.x_2.f, palette.h)
                    val newChipColors = gi.i_2(containerColor, 0L, contentColor, gradientColors, defaultColors, 2)
                    t.i0(newChipColors)
                    chipColors = newChipColors
                }
                val rememberedChipColors = chipColors as gi.i_2
                t.q(false)
                t.q(false)
                t.q(false)
                z32.b_2.b(
                    recommended,
                    rememberedChipColors,
                    androidx.compose.foundation.layout.a_2.n(baseModifier, 8f, 0f, 0f, 0f, 14),
                    null,
                    null,
                    false,
                    null,
                    t,
                    384,
                    248
                )
            } else {
                t.X(1309751212)
            }
            // Closes the branch group, then q(true) closes the third node, so the account name
            // below sits directly in the weighted node.
            t.q(false)
            t.q(true)
            val accountName = sx1.d_2.P(accountCard.b, t)
            a.a_2.u(
                accountName,
                null,
                xh.a_2.b(t).e.b,
                0L,
                u31.y_2.R(0.5),
                null,
                0L,
                0,
                false,
                0,
                0,
                ai.a_2.o,
                t,
                12582912,
                0,
                65402
            )
            // Closes the weighted node; the trailing item below is a child of the outer node.
            t.q(true)
            if (revelationState == null) {
                t.X(-366212941)
                g0.e_2.b(
                    t,
                    androidx.compose.foundation.layout.a_2.n(
                        androidx.compose.foundation.layout.c_2.n(baseModifier, 32f),
                        8f,
                        0f,
                        0f,
                        0f,
                        14
                    )
                )
                t.q(false)
            } else {
                t.X(-366061227)
                var rememberedRevelationState = t.L()
                // Created once on first use and reused on every later pass, since no input is
                // compared for it.
                if (rememberedRevelationState === empty) {
                    rememberedRevelationState = jz0.d_2(20)
                    t.i0(rememberedRevelationState)
                }
                revelationState.a(
                    54,
                    t,
                    rememberedRevelationState as Function1<Any?, Unit>,
                    androidx.compose.foundation.layout.a_2.n(baseModifier, 8f, 0f, 0f, 0f, 14)
                )
                t.q(false)
            }
            // Closes the outer node.
            t.q(true)
        } else {
            com.miralio.android.pa.R()
        }
        val scope = t.s()
        if (scope != null) {
            scope.d = a0.h0_2(accountCard, modifier, false, changed, 27)
        }
    }

    /**
     * Hands model.a and modifier to gx1.l_2.j; (flags shr 3) and 112 moves the modifier slot from
     * bits 7-9 to 4-6, so 256 becomes 32.
     */
    fun renderModelState(
        model: fu.b_2,
        onAction: (Any?) -> Unit,
        modifier: t1.r_2,
        composer: h1.o_2,
        changed: Int
    ) {
        val t = composer as h1.t_2
        t.Z(-997686229)
        var flags = changed
        if ((changed and 6) == 0) {
            flags = changed or (if (t.g(model)) 4 else 2)
        }
        if ((changed and 48) == 0) {
            flags = flags or (if (t.i(onAction)) 32 else 16)
        }
        if ((changed and 384) == 0) {
            flags = flags or (if (t.g(modifier)) 256 else 128)
        }
        val needsRender = (flags and 147) != 146
        if (t.O(flags and 1, needsRender)) {
            val state = model.a
            // An empty X group with this key precedes the call on every run.
            t.X(-896541392)
            t.q(false)
            gx1.l_2.j(state, modifier, null, t, (flags shr 3) and 112)
        } else {
            com.miralio.android.pa.R()
        }
        val scope = t.s()
        if (scope != null) {
            scope.d = fu.a_2(model, onAction, modifier, changed, 1)
        }
    }

    /**
     * Shows sx1.d_2.P(textModel.a, t) in style textModel.b through a.a_2.u; flags and 112 passes
     * the modifier slot through unchanged because modifier is also second there.
     */
    fun renderSingleLineText(
        textModel: lu.f_2,
        modifier: t1.r_2,
        composer: h1.o_2,
        changed: Int
    ) {
        val t = composer as h1.t_2
        t.Z(522437757)
        var flags = changed
        if ((changed and 6) == 0) {
            flags = changed or (if (t.g(textModel)) 4 else 2)
        }
        if ((changed and 48) == 0) {
            flags = flags or (if (t.g(modifier)) 32 else 16)
        }
        val needsRender = (flags and 19) != 18
        if (t.O(flags and 1, needsRender)) {
            a.a_2.u(
                sx1.d_2.P(textModel.a, t),
                modifier,
                0L,
                0L,
                0L,
                null,
                0L,
                2,
                false,
                1,
                0,
                textModel.b,
                t,
                flags and 112,
                3120,
                55292
            )
        } else {
            com.miralio.android.pa.R()
        }
        val scope = t.s()
        if (scope != null) {
            scope.d = li.a_2(textModel, modifier, changed, 1)
        }
    }

    /**
     * Paints modifier with a color picked by the boolean from io.sentry.config.a_2.W(t), "#090E1F"
     * when true and "#FFFEFF" when false. Inside a node using that modifier it places a box node
     * holding layout.c and layout.a, then layout.b after the box; each gets onAction.
     */
    fun renderThemedLayout(
        layout: p90.q_2,
        modifier: t1.r_2,
        onAction: (Any?) -> Unit,
        composer: h1.o_2,
        changed: Int
    ) {
        val t = composer as h1.t_2
        t.Z(-1832823960)
        var flags = changed
        if ((changed and 6) == 0) {
            flags = changed or (if (t.g(layout)) 4 else 2)
        }
        if ((changed and 48) == 0) {
            flags = flags or (if (t.g(modifier)) 32 else 16)
        }
        if ((changed and 384) == 0) {
            flags = flags or (if (t.i(onAction)) 256 else 128)
        }
        val needsRender = (flags and 147) != 146
        if (t.O(flags and 1, needsRender)) {
            val darkTheme = io.sentry.config.a_2.W(t)
            // The color is parsed again only when that boolean changes or nothing is stored yet;
            // otherwise the stored a2.x_2 is reused.
            val themeChanged = t.h(darkTheme)
            var background = t.L()
            if (themeChanged || background === h1.n_2.a) {
                val colorValue = a2.o0_2.c(Color.parseColor(if (darkTheme) "#090E1F" else "#FFFEFF"))
                val color = a2.x_2(colorValue)
                t.i0(color)
                background = color
            }
            val backgroundModifier = androidx.compose.foundation.a_2.a(modifier, (background as a2.x_2).a, a2.o0_2.a)
                .F0(androidx.compose.foundation.layout.c_2.c)
            val columnPolicy = g0.q_2.a(g0.i_2.b, t1.c_2.p, t, 0)
            val cursor = t.T
            val cursorInt = (cursor xor (cursor ushr 32)).toInt()
            val local = t.m()
            val resolved = t1.a_2.c(t, backgroundModifier)
            val nodeCtor = s2.k_2.b
            t.b0()
            if (t.S) {
                t.l(nodeCtor)
            } else {
                t.l0()
            }
            val apply = s2.k_2.f
            h1.b_2.A(t, columnPolicy, apply)
            val applyFrame = s2.k_2.e
            h1.b_2.A(t, local, applyFrame)
            val apply2 = s2.k_2.g
            if (t.S || t.L() != Integer.valueOf(cursorInt)) {
                u3.a_2.A(cursorInt, t, cursorInt, apply2)
            }
            val resolved2 = s2.k_2.d
            h1.b_2.A(t, resolved, resolved2)
            val baseModifier = t1.o_2.d
            val boxModifier = fe.b_2.H(baseModifier)
            val boxPolicy = g0.l_2.d(t1.c_2.d, false)
            val cursor2 = t.T
            val cursorInt2 = (cursor2 xor (cursor2 ushr 32)).toInt()
            val local2 = t.m()
            val resolved3 = t1.a_2.c(t, boxModifier)
            t.b0()
            if (t.S) {
                t.l(nodeCtor)
            } else {
                t.l0()
            }
            h1.b_2.A(t, boxPolicy, apply)
            h1.b_2.A(t, local2, applyFrame)
            if (t.S || t.L() != Integer.valueOf(cursorInt2)) {
                u3.a_2.A(cursorInt2, t, cursorInt2, apply2)
            }
            h1.b_2.A(t, resolved3, resolved2)
            val header = layout.c
            val headerModifier = androidx.compose.foundation.layout.c_2.p(baseModifier)
            // Moves the onAction slot from bits 7-9 down to 1-3; the header also gets 48 for its
            // modifier slot.
            val actionFlags = (flags shr 6) and 14
            header.a(actionFlags or 48, t, onAction, headerModifier)
            layout.a.a(actionFlags, t, onAction, g0.e_2.g(baseModifier))
            // Closes the box node, so layout.b is a direct child of the outer node.
            t.q(true)
            layout.b.a(
                actionFlags,
                t,
                onAction,
                g0.e_2.e(androidx.compose.foundation.layout.a_2.n(baseModifier, 0f, 0f, 0f, 16f, 7))
            )
            // Closes the outer node opened before the box.
            t.q(true)
        } else {
            com.miralio.android.pa.R()
        }
        val scope = t.s()
        if (scope != null) {
            scope.d = p90.p_2(layout, modifier, onAction, changed)
        }
    }

    /**
     * Starts the command with Runtime.exec, waits up to 1000 ms, and on exit code 0 returns
     * np1.y1_2 with standard output decoded as UTF-8. A timeout, a non-zero exit, a failed start
     * or any other Throwable is returned wrapped in p9_2 instead of being thrown.
     */
    fun runCommand(command: List<String>): b8_2 {
        return try {
            val runtime = Runtime.getRuntime()
            // An empty list makes Runtime.exec throw IndexOutOfBoundsException, which also ends up
            // in p9_2.
            val process = runtime.exec(command.toTypedArray())
            try {
            // Wait up to one second for the process to exit.
            val unit = TimeUnit.MILLISECONDS
            val startTime = System.nanoTime()
            var remaining = unit.toNanos(1000L)
            while (true) {
                try {
                    // exitValue throws IllegalThreadStateException while the process still runs,
                    // so the loop polls it until it returns.
                    process.exitValue()
                    break
                } catch (e: IllegalThreadStateException) {
                    if (remaining > 0L) {
                        // Sleeps the remaining time plus 1 ms, capped at 100 ms: with 1000 ms left
                        // it sleeps 100, with 30 ms left it sleeps 31.
                        Thread.sleep(minOf(TimeUnit.NANOSECONDS.toMillis(remaining) + 1L, 100L))
                    }
                    // Recomputed from the start time rather than decremented, so time spent beyond
                    // each sleep still counts toward the one-second limit.
                    remaining = unit.toNanos(1000L) - (System.nanoTime() - startTime)
                    if (remaining <= 0L) {
                        // The process is destroyed before the timeout is raised, so it does not
                        // keep running after the call returns.
                        process.destroy()
                        throw TimeoutException()
                    }
                }
            }
            // Only exit code 0 counts as success; the plain Exception thrown otherwise carries no
            // message and is wrapped like any other failure.
            if (process.exitValue() != 0) {
                throw Exception()
            }
            // Standard output is read only once the process has exited.
            val output = process.inputStream.use { String(it.readBytes(), Charsets.UTF_8) }
            np1.y1_2(output)
            } finally {
                // Runs after success and failure alike, once the result or the exception has been
                // produced.
                process.outputStream.close()
                process.errorStream.close()
                process.inputStream.close()
            }
        } catch (e: Throwable) {
            p9_2(e)
        }
    }

    /**
     * Paints layer onto a hardware canvas taken from surface and always posts it. The fields of
     * drawScope.d are swapped for density, a wrapped canvas and the canvas size while h9.i_2.A
     * draws, then set back to what they held before.
     */
    fun drawToSurface(surface: Surface, layer: d2.b_2, density: p3.c_2, drawScope: c2.b_2) {
        val canvas = surface.lockHardwareCanvas()
        try {
            // Clears the whole buffer to transparent first, so pixels from an earlier frame do not
            // show through.
            canvas.drawColor(0, PorterDuff.Mode.CLEAR)
            val drawParams = drawScope.d
            // The layout direction is read from the current parameters and written back unchanged.
            val layoutDirection = drawParams.b
            val composeCanvas = a2.c_2()
            composeCanvas.a = canvas
            val width = canvas.width.toFloat()
            val height = canvas.height.toFloat()
            // Packs width and height into a single size value.
            val size = (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xffffffffL)
            val previousDensity = drawParams.a
            val previousLayoutDirection = drawParams.b
            val previousCanvas = drawParams.c
            val previousSize = drawParams.d
            drawParams.a = density
            drawParams.b = layoutDirection
            drawParams.c = composeCanvas
            drawParams.d = size
            // f() and q() bracket the layer draw on the wrapped canvas.
            composeCanvas.f()
            h9.i_2.A(drawScope, layer)
            composeCanvas.q()
            drawParams.a = previousDensity
            drawParams.b = previousLayoutDirection
            drawParams.c = previousCanvas
            drawParams.d = previousSize
        } finally {
            // Posting sits in finally, so the locked canvas is released even when drawing throws.
            surface.unlockCanvasAndPost(canvas)
        }
    }

    /**
     * On API 29 and newer forwards the truncated name to u_2.c. Below that it calls
     * Trace.asyncTraceBegin by reflection with traceTag, the truncated name and cookie 0; failures
     * other than InvocationTargetException are dropped by unwrapInvocationError.
     */
    fun beginAsyncTrace(methodName: String) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            com.google.firebase.messaging.u_2.c(truncateToLimit(methodName))
            return
        }
        val sectionName = truncateToLimit(methodName)
        try {
            // The method is looked up once and cached; a lookup that throws leaves the field null,
            // so it is tried again next time.
            if (asyncTraceBeginMethod == null) {
                asyncTraceBeginMethod = Trace::class.java.getMethod(
                    "asyncTraceBegin",
                    Long::class.javaPrimitiveType,
                    String::class.java,
                    Int::class.javaPrimitiveType
                )
            }
            val method = requireNotNull(asyncTraceBeginMethod) { "Required value was null." }
            method.invoke(null, traceTag, sectionName, 0)
        } catch (e: Exception) {
            unwrapInvocationError(e)
        }
    }

    /**
     * Truncating to 127 characters keeps Trace.beginSection from rejecting a longer name.
     */
    fun beginSection(label: String) {
        Trace.beginSection(truncateToLimit(label))
    }

    /**
     * An empty collection returns existing as is, even null; a null existing returns collection
     * itself, not a copy. Otherwise duplicates collapse and first-seen order is kept: [a, b]
     * merged with [b, c] gives [a, b, c].
     */
    fun <T> mergeCollections(existing: Collection<T>?, collection: Collection<T>): Collection<T>? {
        if (collection.isEmpty()) {
            return existing
        }
        if (existing == null) {
            return collection
        }
        // A LinkedHashSet is changed in place, so anyone holding existing sees the new elements;
        // any other type is copied into a new set instead.
        if (existing is LinkedHashSet<*>) {
            (existing as LinkedHashSet<T>).addAll(collection)
            return existing
        }
        val merged = LinkedHashSet<T>(existing)
        merged.addAll(collection)
        return merged
    }

    /**
     * Seven entries for days 1 through 7, each holding one xl1.e_2 built from bj1.t0_2(0, 0) and
     * bj1.t0_2(23, 59).
     */
    fun buildFullWeekSchedule(): bj1.v0_2 {
        val days = (1..7).map { day ->
            bj1.u_2(listOf(xl1.e_2(bj1.t0_2(0, 0), bj1.t0_2(23, 59))), day)
        }
        return bj1.v0_2(days)
    }

    /**
     * Mirrors beginAsyncTrace but forwards the caller's cookie; since beginAsyncTrace always
     * passes cookie 0 on the reflection path, only an end call with cookie 0 and the same
     * truncated name pairs with it there.
     */
    fun endAsyncTrace(cookie: Int, methodName: String) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            com.google.firebase.messaging.u_2.g(cookie, truncateToLimit(methodName))
            return
        }
        val sectionName = truncateToLimit(methodName)
        try {
            // Looked up once and cached; a failed lookup leaves the field null and is retried on
            // the next call.
            if (asyncTraceEndMethod == null) {
                asyncTraceEndMethod = Trace::class.java.getMethod(
                    "asyncTraceEnd",
                    Long::class.javaPrimitiveType,
                    String::class.java,
                    Int::class.javaPrimitiveType
                )
            }
            val method = requireNotNull(asyncTraceEndMethod) { "Required value was null." }
            method.invoke(null, traceTag, sectionName, cookie)
        } catch (e: Exception) {
            unwrapInvocationError(e)
        }
    }

    /**
     * Reverses toJsonValue: a42.c_2 becomes a LinkedHashMap through jsonObjectToMap, a42.a_2
     * becomes an ArrayList filled by index up to d.size with each element unwrapped, and
     * BigDecimal becomes Double.
     */
    fun unwrapJsonValue(value: Any?): Any? {
        if (value is a42.c_2) {
            return jsonObjectToMap(value)
        }
        if (value is a42.a_2) {
            val list = ArrayList<Any?>()
            val size = value.d.size
            for (i in 0 until size) {
                list.add(unwrapJsonValue(value.get(i)))
            }
            return list
        }
        if (value is BigDecimal) {
            // Digits beyond double precision are rounded away in the conversion.
            return value.toDouble()
        }
        // Decided by equality with a42.c_2.c, not identity; every other value, null included, is
        // returned unchanged.
        return if (value == a42.c_2.c) null else value
    }

    /**
     * Only InvocationTargetException is rethrown: a RuntimeException cause as itself, any other
     * cause, checked exception, Error or null, wrapped in a new RuntimeException. Every other
     * exception returns normally, leaving the caller to carry on or return its fallback.
     */
    fun unwrapInvocationError(error: Exception) {
        if (error is InvocationTargetException) {
            val cause = error.cause
            if (cause is RuntimeException) {
                throw cause
            }
            throw RuntimeException(cause)
        }
    }
}
