/*
 * Packs many small background jobs into one Runnable: run() switches on kind to drain a sequential
 * executor's queue, bind a service connection, time out a pending IPC request, retry a
 * RecyclerView drag step until animations settle, tag or rename the worker thread around a wrapped
 * task, or resolve and record a URI. Each constructor fixes kind, either from an argument or as a
 * constant (0 for the k_2 constructor, 3 for the e0_2 one). flag and target carry the inputs, and
 * each branch casts them to the types it expects, so a mismatched kind and payload fails with
 * ClassCastException. For kind 0, target also holds the task currently running, which toString
 * reports.
 */
package app.bridge

import android.graphics.Typeface
import android.net.TrafficStats
import android.os.IBinder
import android.os.Process
import android.os.RemoteException
import androidx.fragment.app.k0_2
import androidx.recyclerview.widget.RecyclerView
import com.miralio.features.terminal.impl.presentation.order.create.viewmodels.factories.u_2
import com.google.android.gms.tasks.Task
import com.google.android.recaptcha.internal.k5_2
import app.measurement.f2_2
import app.measurement.g1_2
import io.sentry.android.core.o0_2
import io.sentry.h0_2
import app.compose3.l3_2
import java.net.URI
import java.util.Collections
import java.util.concurrent.ScheduledExecutorService
import java.util.logging.Level
import app.bridge.k_2
import app.support2.b0_2
import app.support2.e0_2
import app.support2.o_2
import app.support2.r1_2
import app.support2.t_2
import app.support2.x0_2
import app.pricealert.ui3.m_2

class RunnableTask : Runnable {

    // selects which task run() performs
    @JvmField
    val kind: Int

    /**
     * The main input for the chosen kind; it is never reassigned after construction.
     */
    @JvmField
    val flag: Any?

    @JvmField
    var target: Any? = null

    /**
     * Kind 0 worker: target starts null and is set only while drainQueue is running a polled task.
     */
    constructor(flag: k_2) {
        this.kind = 0
        this.flag = flag
    }

    /**
     * marker is ignored; only target, flag and kind are stored.
     */
    constructor(target: Any?, flag: Any?, marker: Boolean, kind: Int) {
        this.kind = kind
        this.target = target
        this.flag = flag
    }

    constructor(kind: Int, flag: Any?, target: Any?) {
        this.kind = kind
        this.flag = flag
        this.target = target
    }

    /**
     * ignoredKind is discarded and kind is always 3, the drag and animation retry branch of run().
     */
    constructor(flag: e0_2, target: b0_2, ignoredKind: Int) {
        this.kind = 3
        this.flag = flag
        this.target = target
    }

    /**
     * Runs under the caller's lock. A non-null binder is converted by tq1.a_2 and stored in
     * caller.f. On RemoteException the message goes to caller.a and d stays unchanged. On success
     * d becomes 2 and xq1.i_2(caller, 0) is queued on the executor held in caller.i.d. A null
     * binder reports "Null service connection" instead.
     */
    private fun bindService() {
        val caller = target as xq1.j

        val service = flag as IBinder?

        synchronized(caller) {
            if (service != null) {
                try {
                    caller.f = tq1.a_2(service)
                } catch (e: RemoteException) {
                    caller.a(e.message)
                    return
                }
                caller.d = 2
                val pool = caller.i.d as ScheduledExecutorService
                pool.execute(xq1.i_2(caller, 0))
                return
            }

            caller.a("Null service connection")
        }
    }

    /**
     * Runs queued Runnables one at a time until the queue is empty. The lock on executor.e guards
     * the state f and the counter g. The first pass claims state 4 and increments g; later passes
     * only poll. Each task runs outside the lock, so other threads can enqueue meanwhile. When
     * poll returns null, the state goes back to 1 and the method returns. A RuntimeException is
     * logged and the loop continues; an Error propagates to run().
     */
    fun drainQueue() {
        val executor = flag as k_2
        var markedRunning = false
        var interrupted = false
        try {
            while (true) {
                synchronized(executor.e) {
                    if (!markedRunning) {
                        // another worker is already draining the queue
                        if (executor.f == 4) {
                            return
                        }
                        executor.g += 1L
                        executor.f = 4
                        markedRunning = true
                    }
                    target = executor.e.poll() as Runnable?
                    if (target == null) {
                        executor.f = 1
                        return
                    }
                }
                // Thread.interrupted() clears the flag so that one task's interrupt does not reach
                // the next task; the accumulated flag is restored in the outer finally.
                interrupted = interrupted or Thread.interrupted()
                try {
                    (target as Runnable).run()
                } catch (e: RuntimeException) {
                    k_2.i.log(
                        Level.SEVERE, "Exception while executing runnable " + target, e
                    )
                } finally {
                    // Clearing target makes toString report the executor state again instead of a
                    // finished task.
                    target = null
                }
            }
        } finally {
            if (interrupted) {
                Thread.currentThread().interrupt()
            }
        }
    }

    /**
     * Under the caller's lock, looks up the request by id in caller.h. If the entry is already
     * gone, the method returns silently. Otherwise it removes the entry, fails the request with a
     * k5_2 "Timed out" error, and then calls caller.c().
     */
    private fun timeoutRequest() {
        val caller = target as xq1.j

        val requestId = (flag as xq1.k_2).a
        synchronized(caller) {
            val request = caller.h.get(requestId) as xq1.k_2? ?: return
            o0_2.l(
                "MessengerIpcClient",
                "Timing out request: " + requestId,
            )
            caller.h.remove(requestId)
            request.b(k5_2("Timed out waiting for response", null as Throwable?))
            caller.c()
        }
    }

    override fun run() {
        when (kind) {
            0 -> {
                try {
                    drainQueue()
                } catch (e: Error) {
                    // an Error escaped a task: mark the executor idle before rethrowing
                    synchronized((flag as k_2).e) {
                        (flag as k_2).f = 1
                    }
                    throw e
                }
            }

            1 -> {
                val task = target as ly1.f_2
                val future = task.e
                // flag.b computes the result from the task, and ay1.c_2.c then applies it to the
                // task's future e.
                val result = (flag as ly1.i_2).b(task)
                ay1.c_2.c(future, result)
            }

            2 -> {
                val parcelable = flag as f2_2
                val cursor = parcelable.h as o8.d_2
                // The list is applied only while cursor.g still equals parcelable.e; otherwise the
                // branch changes nothing. The mutable list goes into e, a read-only view of it
                // into f, and then the adapter is notified.
                if (cursor.g == parcelable.e) {
                    val items = parcelable.g as MutableList<Any?>
                    val adapter = target as o_2
                    cursor.e = items
                    cursor.f = Collections.unmodifiableList(items)
                    adapter.a(cursor.a)
                    cursor.a()
                }
            }

            3 -> {
                val callback = target as b0_2
                val viewHolder: r1_2 = callback.e
                val dragEvent = flag as e0_2
                val recyclerView: RecyclerView? = dragEvent.r
                // The drag step proceeds only if the view exists, v is true, callback.k is false
                // and the holder's c() is not -1. It returns when no animator is running and every
                // pending entry has l set. Example: with two pending entries and the second's l
                // false, the loop breaks and this runnable is posted again.
                if (recyclerView != null && recyclerView.v && !callback.k && viewHolder.c() != -1) {
                    val animator = recyclerView.itemAnimator as x0_2?
                    if (animator == null || !animator.f()) {
                        val pending = dragEvent.p
                        var i = 0
                        while (true) {
                            // every pending animation has ended: nothing left to wait for
                            if (i >= pending.size) {
                                return
                            }
                            if (!(pending[i] as b0_2).l) {
                                break
                            }
                            i++
                        }
                    }

                    // something is still animating; try again later
                    recyclerView.post(this)
                }
            }

            4 -> {
                qu1.k_2.a(flag as qu1.k_2, target as u_2)
            }

            5 -> {
                // A synchronous failure in call() goes to flag's a; a Task returned by call() gets
                // an l3_2 listener bound to this runnable.
                try {
                    ((target as g1_2).call() as Task<*>).h(l3_2(23, this))
                } catch (e: Exception) {
                    (flag as is1.h_2).a(e)
                }
            }

            6 -> {
                val request = target as l1.e_2
                val newTypeFace = flag as Typeface
                // Nothing happens if the request has no e to apply the typeface to.
                val layout = request.e as l4.b_2?
                layout ?: return

                layout.k(newTypeFace)
            }

            7 -> {
                val task = target as s4.f_2<Any?>
                task.accept(flag)
            }

            8 -> (flag as k0_2).startPostponedEnterTransition()
            9 -> bindService()
            10 -> {
                timeoutRequest()
            }

            11 -> {
                // The name and priority from flag.e are set before the wrapped task runs and are
                // not restored afterwards.
                Thread.currentThread().name = "JavaCronetEngine"
                Process.setThreadPriority((flag as h0_2).e)
                (target as Runnable).run()
            }

            // Tags the wrapped task's traffic for TrafficStats, then restores the previous tag
            12 -> {
                val top = TrafficStats.getThreadStatsTag()
                TrafficStats.setThreadStatsTag((flag as y32.h_2).e)
                try {
                    val task = target as Runnable
                    task.run()
                } finally {
                    TrafficStats.setThreadStatsTag(top)
                }
            }

            13 -> {
                val `object`: m_2 = flag as m_2
                // Hands y32.f_2, built around this runnable wrapped by uo1.a_2, to the executor in
                // b.
                `object`.b.execute(y32.f_2(`object`, uo1.a_2(this), 1))
            }

            else -> {
                val `object`: m_2 = flag as m_2

                // Resolves target against the base in k; for example, base /a/b resolved with c
                // gives /a/c. A null target throws at !!. The result is stored in n, appended to
                // e, and then w(2, 3, ...) is called.
                val uri = URI.create(`object`.k).resolve((target as String?)!!).toString()
                `object`.n = uri
                `object`.e.add(uri)
                `object`.w(2, 3, t_2(16, this))
            }
        }
    }

    /**
     * For kind 0, shows the running task if there is one; otherwise maps state 1 to 4 to IDLE,
     * QUEUING, QUEUED and RUNNING, and any other value to "null".
     */
    override fun toString(): String {
        when (kind) {
            0 -> {
                val running = target as Runnable?
                if (running != null) {
                    return "SequentialExecutorWorker{running=" + running + "}"
                }
                val state = (flag as k_2).f
                return ("SequentialExecutorWorker{state="
                        + (if (state == 1)
                    "IDLE"
                else if (state == 2)
                    "QUEUING"
                else if (state == 3)
                    "QUEUED"
                else if (state == 4)
                    "RUNNING"
                else
                    "null") + "}")
            }

            else -> return super.toString()
        }
    }
}
