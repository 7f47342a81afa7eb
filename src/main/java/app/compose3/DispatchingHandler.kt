/*
 * Implements about a dozen unrelated callback interfaces in one class, where each instance pairs
 * an integer `kind` with a `target` object and every callback casts `target` to the type it needs
 * and delegates to it. The constructors fix both values, so which methods may be called depends on
 * how the instance was built: a method invoked on an instance whose target has another type throws
 * ClassCastException. Only `onApplyWindowInsets` branches on `kind`. `toProto` builds new
 * instances of its own for nested traces, and a content-provider instance must be closed to
 * release its client.
 */
package app.compose3

import android.content.ContentProviderClient
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.os.Bundle
import android.os.RemoteException
import android.view.MenuItem
import android.view.View

import androidx.appcompat.widget.ActionMenuView
import androidx.appcompat.widget.Toolbar
import androidx.profileinstaller.ProfileInstallReceiver
import androidx.recyclerview.widget.RecyclerView

import com.miralio.valriro.impl.presentation.video.views.widgets.VideoLayout
import com.google.android.gms.tasks.Task
import com.google.firebase.perf.metrics.Trace
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdk
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdkReadyListener

import accounts.AccountsRepository
import isolation.IsolatedRunBlock
import marketing.ResumeOnReadyListener
import marketing.SuccessHandler
import operations.OperationButtonFactory
import params.SaveFileParams
import pdf.PdfRepository
import pdf2.PdfFileName
import usecase.SaveBase64File
import viewutils.Views
import wsbuilder.RequestBuilder
import websocket.IndexedWsRequest

import java.util.Arrays
import java.util.Collections
import java.util.UUID

/**
 * `kind` is the code chosen by the constructor, for example 1 for operation buttons, 5 for PDFs,
 * 19 for accounts, 27 for a provider client. `target` is mutable so that secondary constructors
 * can replace the null they pass up.
 */
public class DispatchingHandler public constructor(
    public val kind: Int,
    public var target: Any?
) : SFMCSdkReadyListener, m8.d_2, v4.t_2, ou1.a_2, o.i_2, RequestBuilder,
    ar1.k_2, is1.a_2, is1.e_2, s4.a_2 {

    /**
     * The target is built in the body because it needs `this`, which cannot be passed in the
     * delegating call to the primary constructor.
     */
    public constructor(isDebug: Boolean) : this(0, null) {
        this.target = a6.y_2(this, isDebug)
    }

    public constructor(kind: Int) : this(kind, null) {
        // Every kind except 8, 12 and 15 gets the same default target, so kind 3 ends up holding
        // `k6.d_2(5, 1.0f, false)`.
        when (kind) {
            // kind 8 keeps no target
            8 -> {}
            12 -> this.target = vy1.n_2.b(np1.r0_2.f)
            15 -> this.target = wi1.k_2()
            else -> this.target = k6.d_2(5, 1.0f, false)
        }
    }

    public constructor(operationButtonFactory: OperationButtonFactory) : this(1, operationButtonFactory)

    public constructor(pdfRepository: PdfRepository) : this(5, pdfRepository)

    public constructor(accountsRepository: AccountsRepository) : this(19, accountsRepository)

    public constructor(gson: ww1.n_2) : this(21, gson)

    /**
     * The client is not stored; `accept` receives a client as an argument instead, and only the
     * request becomes the target.
     */
    public constructor(client: qr1.d_2, request: uq1.g_2) : this(22, request)

    public constructor(function: SuccessHandler) : this(25, function)

    public constructor(context: Context) : this(26, null) {
        val contextFactory = l1.e_2(25, context)
        val sharedProvider = tt1.m_2.b(rt1.k_2.b)
        val defaultProvider = rt1.k_2.c
        val combinedFactory = ma0.a_2(contextFactory, defaultProvider)
        val cachedProvider = tt1.m_2.b(oe0.a_2(contextFactory, sharedProvider, combinedFactory))
        this.target = tt1.m_2.b(rt1.d_2(0, cachedProvider))
    }

    /**
     * Android returns null here when no provider matches the URI; `o` and `close` both accept that
     * null target.
     */
    public constructor(context: Context, uri: Uri) : this(
        27,
        context.contentResolver.acquireUnstableContentProviderClient(uri)
    )

    public constructor(uuid: UUID, value: Int, bytes: ByteArray?, uuids: Array<UUID>?) : this(28, uuid)

    public constructor(saveBase64File: SaveBase64File) : this(29, saveBase64File)

    override fun ready(sdk: SFMCSdk) {
        // The target must be a `yy1.f_2`; it is wrapped before being handed to the SDK.
        sdk.mp(ResumeOnReadyListener(this.target as yy1.f_2))
    }

    override fun onApplyWindowInsets(view: View, windowInsets: v4.p1_2): v4.p1_2 {
        // Each branch reads different fields; the same insets object is returned in every case.
        when (this.kind) {
            7 -> {
                val insetsTarget = this.target as mt1.h_2
                insetsTarget.m = windowInsets.a()
                insetsTarget.n = windowInsets.b()
                insetsTarget.o = windowInsets.c()
                // The three fields are assigned before `f()` runs, so `f` sees the new inset
                // values.
                insetsTarget.f()
            }
            10 -> {
                val insets = windowInsets.a.g(15)
                val contentView = (this.target as mt1.k_2).i
                Views.setMargins(contentView, 0, insets.d, 0, 13)
            }
            else -> {
                val insets = windowInsets.a.g(15)
                val layout = this.target as VideoLayout
                val top = insets.b
                // Only the top padding changes; start, end and bottom padding keep their current
                // values, while the bottom inset goes through `setInsetBottomPadding` instead.
                layout.setPaddingRelative(
                    layout.paddingStart,
                    top,
                    layout.paddingEnd,
                    layout.paddingBottom
                )
                layout.setInsetBottomPadding(insets.d)
            }
        }
        return windowInsets
    }

    override fun a(value: Any?) {
        (this.target as SuccessHandler).invoke(value)
    }

    public suspend fun runExclusive(priority: Int, block: suspend () -> Unit) {
        try {
            // Passing `this` into the block lets a cancellation raised by it be matched by
            // identity in the catch below.
            g22.e0_2.n(IsolatedRunBlock(this, priority, block, null, 1))
        } catch (e: RunnerCancelledException) {
            // Only a cancellation raised for this runner is swallowed
            if (e.owner !== this) throw e
        }
    }

    override fun accept(client: Any?, completionSource: Any?) {
        val request = this.target as uq1.g_2
        val gmsClient = client as qr1.g_2
        val source = completionSource as is1.h_2
        // The callback reports into the caller's completion source.
        val callback = qr1.c_2(source, 2)
        val service = gmsClient.t() as qr1.b_2
        val parcel = service.b()
        // The callback binder is written before the request, so the receiving side reads them in
        // that order before call code 3 is sent.
        parcel.writeStrongBinder(callback)
        qr1.j.c(parcel, request)
        service.c(parcel, 3)
    }

    override fun c(data: Bundle?) {
        val helper = this.target as hu1.d_2
        // The bundle is forwarded unchanged together with two fixed strings.
        helper.d("clx", "_ae", data)
    }

    override fun o(uri: Uri, projection: Array<String>?, selectionArgs: Array<String>?): Cursor? {
        // A missing client gives a null cursor without any query attempt.
        val provider = this.target as ContentProviderClient? ?: return null
        return try {
            provider.query(uri, projection, "query = ?", selectionArgs, null, null)
        } catch (e: RemoteException) {
            // A remote failure is logged and mapped to null, so callers cannot distinguish it from
            // a missing provider.
            io.sentry.android.core.o0_2.m("FontsProvider", "Unable to query the content provider", e)
            null
        }
    }

    override fun close() {
        val client = this.target as ContentProviderClient?
        client?.release()
    }

    override fun g(resultCode: Int, data: Any?) {
        // Codes without a name, such as 9, map to an empty string.
        val reason = when (resultCode) {
            1 -> "RESULT_INSTALL_SUCCESS"
            2 -> "RESULT_ALREADY_INSTALLED"
            3 -> "RESULT_UNSUPPORTED_ART_VERSION"
            4 -> "RESULT_NOT_WRITABLE"
            5 -> "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            6 -> "RESULT_BASELINE_PROFILE_NOT_FOUND"
            7 -> "RESULT_IO_EXCEPTION"
            8 -> "RESULT_PARSE_EXCEPTION"
            10 -> "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            11 -> "RESULT_DELETE_SKIP_FILE_SUCCESS"
            else -> ""
        }
        // Only codes 6, 7 and 8 are logged, with `data` treated as the Throwable. For example,
        // code 7 logs "RESULT_IO_EXCEPTION", while code 1 logs nothing; the result code is set on
        // the receiver in every case.
        if (
            resultCode == 6 ||
            resultCode == 7 ||
            resultCode == 8
        ) {
            io.sentry.android.core.o0_2.d("ProfileInstaller", reason, data as Throwable?)
        }
        (this.target as ProfileInstallReceiver).setResultCode(resultCode)
    }

    public suspend fun saveBase64File(name: String, data: String): Any {
        val observable = (this.target as SaveBase64File).execute(SaveFileParams(name, data))
        // The use case's result is passed to `du1.b_2.p` with `FIRST`, and whatever that returns
        // is the function's result.
        return du1.b_2.p(observable, n22.d_2.FIRST)
    }

    public suspend fun loadSortedPages(file: PdfFileName): List<Any?> {
        val repository = this.target as PdfRepository
        val pages = repository.listPdfPages(file)

        // `sortedWith` returns a new list, so the repository's own list keeps its order.
        return (pages as Iterable<Any?>).sortedWith(l9.h_2(1))
    }

    override fun n(menu: o.k_2?) {
        val parent = this.target as ActionMenuView
        // With no `x` set on the menu view, the call does nothing.
        parent.x?.n(menu)
    }

    override fun f(menu: o.k_2?, item: MenuItem?): Boolean {
        val parent = this.target as ActionMenuView
        val listener = parent.C
        // False whenever the view has no listener `C`; otherwise the toolbar's `J` decides.
        return listener != null && ((listener as kv1.c_2).e as Toolbar).J.a(item)
    }

    public fun animateMove(holder: o8.r1_2, p1: b8.e_2, p2: b8.e_2?) {
        val recycler = this.target as RecyclerView
        // The holder is detached from recycler state and its flag cleared before the animator is
        // consulted.
        recycler.f.l(holder)
        recycler.h(holder)
        holder.q(false)

        val obj = recycler.P as o8.m_2
        val oldL = p1.d
        val oldT = p1.e
        val itemView = holder.a
        // Without an end state, the item's current position is the target. For example, p1 at
        // (10,20) with the item at (10,50) lays out at (10,50) and calls `g(holder, 10, 20, 10,
        // 50)`.
        val newL = if (p2 == null) itemView.left else p2.d
        val newT = if (p2 == null) itemView.top else p2.e

        val scheduled: Boolean
        if (!holder.k() && (oldL != newL || oldT != newT)) {
            itemView.layout(newL, newT, itemView.width + newL, itemView.height + newT)
            scheduled = obj.g(holder, oldL, oldT, newL, newT)
        } else {
            // With no move to animate, the holder is queued in `h` and counts as scheduled.
            obj.l(holder)
            obj.h.add(holder)
            scheduled = true
        }

        // `Y()` runs only when something was scheduled.
        if (scheduled) recycler.Y()
    }

    public fun animateChange(oldHolder: o8.r1_2, p1: b8.e_2?, p2: b8.e_2?) {
        val recycler = this.target as RecyclerView
        oldHolder.q(false)
        val obj = recycler.P as o8.m_2

        val scheduled: Boolean
        // `p2` must be non-null whenever `p1` is, or `!!` throws.
        if (p1 != null && (p1.d != p2!!.d || p1.e != p2.e)) {
            scheduled = obj.g(oldHolder, p1.d, p1.e, p2.d, p2.e)
        } else {
            obj.l(oldHolder)
            // The old view is hidden before being queued in `i`.
            oldHolder.a.setAlpha(0f)
            obj.i.add(oldHolder)
            scheduled = true
        }

        if (scheduled) recycler.Y()
    }

    override fun k(task: Task<*>): Any? {
        val holder = this.target as lu1.j
        // Either branch completes the holder's source, with `k()` or with `j()`; the return value
        // is always null.
        if (task.o()) {
            (holder.f as is1.h_2).b(task.k())
        } else {
            (holder.f as is1.h_2).a(task.j())
        }
        return null
    }

    public fun toProto(): rw1.e0_2 {
        val b = rw1.e0_2.K()
        val trace = this.target as Trace

        b.n(trace.g)
        b.l(trace.n.d)
        b.m(trace.n.i(trace.o))

        // Each counter's id and current value become one map entry; `b.j()` is called before every
        // direct write to `b.e`.
        for (counter in trace.h.values as Collection<kw1.a_2>) {
            val counterId = counter.d
            val value = counter.e.get()
            b.j()
            rw1.e0_2.s(b.e as rw1.e0_2).put(counterId, value)
        }

        if (!trace.k.isEmpty()) {
            for (subtrace in trace.k as ArrayList<Trace>) {
                // Subtraces are converted recursively through new kind-4 instances, so the
                // recursion depth equals the nesting depth.
                val subtraceProto = DispatchingHandler(4, subtrace).toProto()
                b.j()
                rw1.e0_2.t(b.e as rw1.e0_2, subtraceProto)
            }
        }

        val attributes = trace.attributes
        b.j()
        rw1.e0_2.v(b.e as rw1.e0_2).putAll(attributes)

        // The session list is copied under its lock, with null entries dropped, so later changes
        // cannot affect the proto.
        val sessions: List<nw1.a_2> = synchronized(trace.j) {
            val list = ArrayList<nw1.a_2>()
            for (x in trace.j as List<nw1.a_2?>) if (x != null) list.add(x)
            Collections.unmodifiableList(list)
        }
        val array = nw1.a_2.i(sessions)
        // When `i` returns null, no sessions are written.
        if (array != null) {
            val sessionList = Arrays.asList(*array)
            b.j()
            rw1.e0_2.x(b.e as rw1.e0_2, sessionList)
        }
        return b.h() as rw1.e0_2
    }

    override fun buildRequest(request: Any): IndexedWsRequest {
        // Each call gets a fresh id, used both as the request key and as the body's "id" field.
        val uuid = UUID.randomUUID().toString()
        val gson = this.target as ww1.n_2

        val jsonNull = ww1.t_2.d
        val tree: ww1.r_2
        if (request == null) {
            tree = jsonNull
        } else {
            val writer = zw1.q_2()
            // Serialization uses the request's runtime class, so subclass fields are included.
            gson.n(request, request.javaClass, writer)
            tree = writer.c0()
        }
        val body = tree.c()
        val idPayload: ww1.r_2 = if (uuid != null) ww1.v_2(uuid) else jsonNull

        body.d.put("id", idPayload)
        return IndexedWsRequest(uuid, body)
    }
}
