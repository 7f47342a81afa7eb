package app.details

import android.os.Bundle
import android.view.View
import bridge.Bridge
import callbacks.CloseContinuation
import com.miralio.account.details.presentation.flow.DetailsFragmentFlow
import com.miralio.android.pa.R
import components.Dependency
import factory.InstanceFactory
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import menu.DetailsBottomSheetMenuItem
import state.StateRestorer
import tabs.TabKey
import values.ValueHolder

/**
 * Small helpers for the details screen together with path, retry and snapshot utilities.
 */
class DetailsHelpers() :
    InstanceFactory,
    c52.o_2<Any?>,
    v4.t_2,
    lj1.a_2<Any?, Any>,
    StateRestorer,
    CloseContinuation {

    /**
     * Both arguments are ignored, so this behaves the same as the no-argument constructor.
     */
    constructor(dependency: Dependency?, continuation: CloseContinuation?) : this()

    override fun create(): Any = lp.a_2(23)

    /**
     * Builds a [Bridge] from an array holding a [String] and a [ValueHolder].
     */
    override fun apply(t: Any?): Any {
        // A non-array input fails here with ClassCastException, before the size check.
        val values = t as Array<*>
        if (values.size != 2) {
            throw IllegalArgumentException("Array of size 2 expected but got " + values.size)
        }
        // The first element must be a String or null and the second a ValueHolder or null.
        // Otherwise the cast throws.
        return Bridge(values[0] as String?, values[1] as ValueHolder?)
    }

    override suspend fun submit(value: String?) {}

    override fun restoreState(bundle: Bundle?) {}

    override suspend fun refresh() {}

    /**
     * Reads the epoch day of [temporal] as a date, or returns `null` when the field is not supported.
     */
    override fun f(temporal: c52.k_2): Any? {
        val field = c52.a_2.EPOCH_DAY
        if (temporal.n(field)) {
            return y42.e_2.X0(temporal.g(field))
        }
        return null
    }

    /**
     * Creates a new [DetailsFragmentFlow] with [tabKey] stored under `TAB_KEY` in its arguments.
     *
     * @param tabKey the [TabKey] to pass as an argument to [DetailsFragmentFlow]
     * @return a new instance of [DetailsFragmentFlow] with the specified [tabKey] argument
     */
    fun createDetailsFlow(tabKey: TabKey): DetailsFragmentFlow {
        val flow = DetailsFragmentFlow()
        // Whatever reads the tab back must look it up under the same "TAB_KEY" key.
        flow.arguments = yr.t_2.y(Pair("TAB_KEY", tabKey))
        return flow
    }

    /**
     * @return `6` if [currentTab] is `7`, otherwise `3`
     */
    fun mapTabIndex(currentTab: Int): Int = if (currentTab == 7) 6 else 3

    /**
     * Pads [view] with the insets of type mask 15 and returns [windowInsets] unchanged.
     */
    override fun onApplyWindowInsets(view: View, windowInsets: v4.p1_2): v4.p1_2 {
        val insets = windowInsets.a.g(15)
        view.setPadding(insets.a, insets.b, insets.c, insets.d)
        return windowInsets
    }

    companion object {
        /**
         * Converts [value] to a path without normalizing it.
         */
        @JvmStatic
        fun asOkioPath2(value: String): t32.c0_2 {
            val buffer = t32.k_2()
            buffer.t0(value)
            return u32.c_2.d(buffer, false)
        }

        /**
         * Converts the string form of [file] to a path.
         */
        @JvmStatic
        fun asOkioPath2(file: File): t32.c0_2 = asOkioPath2(file.toString())

        @JvmStatic
        fun currentSnapshot(): r1.f_2? =
            r1.k_2.b.r() as r1.f_2?

        /**
         * Returns a selection of type 2 lasting 60 seconds when the failure is a response code error with code
         * 403, 404, 410, 416, 500 or 503 and [options] still leave more than one choice, otherwise `null`.
         */
        @JvmStatic
        fun retryPolicyFor(options: b8.e_2, errorInfo: ba.g_2): g8.e_2? {
            // A failure that is not an IOException or null throws ClassCastException here.
            val exception = errorInfo.f as IOException?
            if (exception is d6.x_2) {
                val code = exception.g
                if ((code == 403 || code == 404 || code == 410 || code == 416 || code == 500 || code == 503) &&
                    options.d - options.e > 1
                ) {
                    return g8.e_2(2, 60000L)
                }
            }
            return null
        }

        /**
         * Returns the delay before the next attempt in milliseconds: one second per previous attempt, at most
         * five seconds. Certain failures, including any cause with code 2008, yield `-9223372036854775807`.
         */
        @JvmStatic
        fun retryDelayMillis(errorInfo: ba.g_2): Long {
            var cause: Throwable? = errorInfo.f as IOException?
            if (cause !is x5.e0_2 && cause !is FileNotFoundException && cause !is d6.u_2 && cause !is u6.l_2) {
                // The whole cause chain is walked, so a code 2008 at any depth stops the retry
                // delay.
                while (cause != null) {
                    if (cause is d6.i_2 && cause.d == 2008) {
                        return -9223372036854775807L
                    }
                    cause = cause.cause
                }
                // For example, e = 1 gives 0 ms, e = 3 gives 2000 ms, and e = 7 would give 6000
                // ms, which is capped at 5000.
                return Math.min((errorInfo.e - 1) * 1000, 5000).toLong()
            }
            return -9223372036854775807L
        }

        /**
         * Returns the title resource of [item]; the favorites entry depends on [isFavorite].
         */
        @JvmStatic
        fun menuItemTitleRes(item: DetailsBottomSheetMenuItem, isFavorite: Boolean): Int =
            when (item) {
                DetailsBottomSheetMenuItem.ALERTS -> R.string.header_menu_price_alerts
                DetailsBottomSheetMenuItem.MAXIMIZE -> R.string.header_menu_maximize
                DetailsBottomSheetMenuItem.SETTINGS -> R.string.header_menu_settings
                DetailsBottomSheetMenuItem.FAVORITE -> if (isFavorite) R.string.header_menu_favorites_remove else R.string.header_menu_favorites
                DetailsBottomSheetMenuItem.CALCULATOR -> R.string.header_menu_calculator
                DetailsBottomSheetMenuItem.ANALYTICS -> R.string.header_menu_analytics
                DetailsBottomSheetMenuItem.SPECS -> R.string.header_menu_specs
            }

        /**
         * Clears the observer of [snapshot] when it belongs to the current thread, otherwise creates a new
         * snapshot from it and makes that one current.
         */
        @JvmStatic
        fun takeWritableSnapshot(snapshot: r1.f_2?): r1.f_2 {
            // A snapshot already owned by this thread is reused in place. Only its observer field
            // is cleared and nothing new is made current.
            if (snapshot is r1.g0_2 && snapshot.t == p1.g_2.b()) {
                snapshot.r = null
                return snapshot
            }
            if (snapshot is r1.h0_2 && snapshot.i == p1.g_2.b()) {
                snapshot.h = null
                return snapshot
            }
            // Otherwise a new snapshot is derived, and j() makes it current. The caller then owns
            // it.
            val newSnapshot = r1.k_2.h(snapshot, null, false)
            newSnapshot.j()
            return newSnapshot
        }

        /**
         * Runs [block] while [snapshotObserver] is installed, either on the current snapshot of this thread or
         * on a new snapshot that is made current for the call and disposed afterwards.
         */
        @JvmStatic
        fun <T> withSnapshotObserver(
            block: () -> T,
            snapshotObserver: ((Any) -> Unit)?
        ): T {
            // Without an observer, the block runs directly and no snapshot is switched.
            if (snapshotObserver == null) return block()

            val oldSnapshot = currentSnapshot()
            // This fast path combines the new observer with this thread's own snapshot for the
            // duration of the call.
            if (oldSnapshot is r1.g0_2 && oldSnapshot.t == p1.g_2.b()) {
                val oldObserver = oldSnapshot.r
                val oldReadObserver = oldSnapshot.s
                try {
                    oldSnapshot.r = r1.k_2.l(
                        snapshotObserver,
                        oldSnapshot.r,
                        true
                    )
                    oldSnapshot.s = oldReadObserver
                    return block()
                } finally {
                    oldSnapshot.r = oldObserver
                    oldSnapshot.s = oldReadObserver
                }
            }

            // With no current snapshot, or an r1.b_2 one, a fresh r1.g0_2 is built on top of it.
            val newSnapshot = if (oldSnapshot != null && oldSnapshot !is r1.b_2) {
                oldSnapshot.u(snapshotObserver)
            } else {
                r1.g0_2(
                    oldSnapshot as? r1.b_2,
                    snapshotObserver,
                    null,
                    true,
                    false
                )
            }

            try {
                // The previous snapshot is restored before c() disposes the new one, also when the
                // block throws.
                val previous = newSnapshot.j()
                try {
                    return block()
                } finally {
                    r1.f_2.q(previous)
                }
            } finally {
                newSnapshot.c()
            }
        }

        @JvmStatic
        fun registerGlobalObserver(observer: aa1.d_2): q6.t0_2 {
            r1.k_2.f(r1.k_2.a)

            // Registration happens under r1.k_2.c, so concurrent calls cannot lose each other's
            // observers.
            synchronized(r1.k_2.c) {
                r1.k_2.h = r1.k_2.h + observer
            }

            return q6.t0_2(3, observer)
        }

        @JvmStatic
        fun restoreSnapshotObserver(
            previousSnapshot: r1.f_2,
            snapshot: r1.f_2,
            previousObserver: ((Any) -> Unit)?
        ) {
            // The same instance means it was reused in place, so only its observer is restored.
            // Any other type throws IllegalStateException.
            if (previousSnapshot === snapshot) {
                if (previousSnapshot is r1.g0_2)
                    previousSnapshot.r = previousObserver
                else if (previousSnapshot is r1.h0_2)
                    previousSnapshot.h = previousObserver
                else error("Non-transparent snapshot was reused: $previousSnapshot")
            } else {
                // Otherwise the previous snapshot becomes current again before the new one is
                // disposed.
                r1.f_2.q(previousSnapshot)
                snapshot.c()
            }
        }

        /**
         * Calls [r1.k_2.a] when the global snapshot holds pending modifications.
         */
        @JvmStatic
        fun notifyPendingChanges() {
            // The check is made under the lock, but r1.k_2.a() runs only after the lock is
            // released.
            val shouldSchedule = synchronized(r1.k_2.c) {
                r1.k_2.j.h?.c() == true
            }
            if (shouldSchedule) {
                r1.k_2.a()
            }
        }
    }
}
