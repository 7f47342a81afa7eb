/*
 * Adapts one wrapped object, chosen by the constructor, to several unrelated interfaces, and each
 * method casts delegate to the type it needs when called. The i_2 methods forward their arguments
 * unchanged, addBreadcrumb records a Sentry breadcrumb, resolveValues picks remote or default
 * strings, onApplyWindowInsets pads a fragment's root, and run reads one chunk from a channel and
 * either hands it on or closes. A call whose cast does not match the wrapped object throws, and so
 * does every call after the no-argument constructor.
 */
package app.lifecycle5

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import app.navigation3.NavigationHolder
import app.util.Router
import com.miralio.features.exd.impl.presentation.program.views.fragments.ExdProgramFragment
import io.sentry.Sentry
import kz1.c_2
import logging.BreadcrumbFactory
import logging.sentry.SentryBreadcrumbMapper
import logging.types.BreadcrumbLevel
import logging.types.BreadcrumbType
import app.bridge.j
import app.di8.l2_2
import app.util4.i_2
import unnamed.StringConstants
import unnamed.TokenManager
import y.o_2
import y.p1_2
import app.pricealert.ui3.m_2
import app.pricealert.ui3.n_2
import java.io.IOException
import java.nio.ByteBuffer
import java.nio.channels.Channel
import java.nio.channels.ReadableByteChannel
import java.nio.charset.StandardCharsets
import java.util.Arrays
import java.util.concurrent.Executor

class ProgramDelegate : c_2, p1_2, n_2, OnApplyWindowInsetsListener {

    /**
     * This is a var, so any holder of the instance can swap what later calls cast and use.
     */
    var delegate: Any? = null

    constructor(delegate: Any?) {
        this.delegate = delegate
    }

    constructor(routerProvider: NavigationHolder) {
        delegate = routerProvider
    }

    constructor(router: Router) {
        delegate = router
    }

    /**
     * Leaves delegate null.
     */
    constructor() {
    }

    override fun a(): Boolean {
        // Only checks the wrapped spec; this spec is never infinite.
        delegate as i_2
        return false
    }

    override fun b(timeNanos: Long, initial: o_2, target: o_2, velocity: o_2): o_2 {
        // Returns the delegate's result as is; k, s and t use the same pass-through.
        return (delegate as i_2).b(timeNanos, initial, target, velocity)
    }

    fun addBreadcrumb(breadcrumb: String) {
        val data = (delegate as BreadcrumbFactory).newBreadcrumb()
        data.type = BreadcrumbType.DEFAULT
        data.level = BreadcrumbLevel.INFO
        // Every breadcrumb from here shares this category, type DEFAULT and level INFO, so only
        // the message tells them apart.
        data.category = "sync_push_data"
        data.message = breadcrumb
        val sentryBreadcrumb = SentryBreadcrumbMapper.toSentry(data)
        // Adding the breadcrumb to the current scopes attaches it to events Sentry captures later;
        // the breadcrumb is not sent by itself.
        Sentry.getCurrentScopes().addBreadcrumb(sentryBreadcrumb)
    }

    fun resolveValues(): Array<String> {
        val store = delegate as TokenManager
        val config = store.remoteConfig
        // Remote values are returned only when both remoteConfig and its values are non-null;
        // otherwise StringConstants.DEFAULT_VALUES is returned.
        if (config != null && config.values != null) {
            val firstBytes = byteArrayOf()
            mixBytes(firstBytes, byteArrayOf())
            val charset = StandardCharsets.UTF_8
            String(firstBytes, charset).intern()
            val secondBytes = byteArrayOf()
            mixBytes(secondBytes, byteArrayOf())
            String(secondBytes, charset).intern()
            Arrays.toString(store.remoteConfig.values)
            return store.remoteConfig.values
        }
        val firstBytes = byteArrayOf()
        mixBytes(firstBytes, byteArrayOf())
        val charset = StandardCharsets.UTF_8
        String(firstBytes, charset).intern()
        val secondBytes = byteArrayOf()
        mixBytes(secondBytes, byteArrayOf())
        String(secondBytes, charset).intern()
        val defaults = StringConstants.DEFAULT_VALUES
        Arrays.toString(defaults)
        return defaults
    }

    override fun k(timeNanos: Long, initial: o_2, target: o_2, velocity: o_2): o_2 {
        return (delegate as i_2).k(timeNanos, initial, target, velocity)
    }

    override fun onApplyWindowInsets(view: View, windowInsets: WindowInsetsCompat): WindowInsetsCompat {
        // With a combined mask, getInsets takes the largest inset per side. For example, a 24 px
        // status bar, 48 px navigation bar and 300 px open keyboard give top 24 and bottom 300.
        val typeMask = WindowInsetsCompat.Type.systemBars() or
                WindowInsetsCompat.Type.ime()
        val sysBars = windowInsets.getInsets(typeMask)
        val root = (delegate as ExdProgramFragment).binding().root
        // Start and end padding are kept from the view, so only top and bottom follow the insets.
        root.setPaddingRelative(root.paddingStart, sysBars.top, root.paddingEnd, sysBars.bottom)
        // The insets are returned unconsumed, so child views still receive them.
        return windowInsets
    }

    @Throws(IOException::class)
    override fun run() {
        val task = delegate as j
        val out = task.e as ByteBuffer
        val conn = task.f as m_2
        val channel: ReadableByteChannel? = conn.l
        // A null channel is treated like end of stream, which read reports as -1. Any other count,
        // zero included, goes to the listener.
        val n = if (channel == null) -1 else channel.read(out)
        val listener = conn.a
        if (n != -1) {
            val info = conn.m
            listener.j(l2_2(listener, info, out))
            return
        }
        val openChannel: Channel? = conn.l
        openChannel?.close()
        // Only one caller can move conn.f from 5 to 7, so the two follow-up tasks are submitted
        // once even if run reaches this point again.
        if (conn.f.compareAndSet(5, 7)) {
            conn.b.execute(y32.g_2(conn, 0))
            val info = conn.m
            (listener.e as Executor).execute(y32.j(listener, info, 1))
        }
    }

    override fun s(initial: o_2, target: o_2, velocity: o_2): o_2 {
        return (delegate as i_2).s(initial, target, velocity)
    }

    override fun t(initial: o_2, target: o_2, velocity: o_2): Long {
        return (delegate as i_2).t(initial, target, velocity)
    }

    companion object {

        /** XORs each byte of [s] in place with the byte of [key] at the same index. */
        @JvmStatic
        fun mixBytes(s: ByteArray, key: ByteArray) {
            // The key is indexed by positions in s, so it must be at least as long as s, or the
            // loop throws ArrayIndexOutOfBoundsException. An empty s is left unchanged.
            for (i in s.indices) {
                s[i] = (s[i].toInt() xor key[i].toInt()).toByte()
            }
        }
    }
}
