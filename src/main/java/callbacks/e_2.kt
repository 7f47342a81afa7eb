/*
 * Converts each window layout update for the activity through g_2.b. It caches the result in c and
 * pushes it to every listener in d. A listener added through a first receives the cached value if
 * one exists. Lock b guards both c and d.
 */
package callbacks

import android.app.Activity
import androidx.window.extensions.layout.WindowLayoutInfo
import java.util.LinkedHashSet
import java.util.concurrent.locks.ReentrantLock
import java.util.function.Consumer
import kotlin.concurrent.withLock
import util.ValueConsumer

class e_2(
    activity: Activity,
) : Consumer<WindowLayoutInfo> {
    /**
     * Stays null until the first update arrives, so listeners added before then get nothing at
     * registration.
     */
    @JvmField
    var c: e0_2? = null

    @JvmField
    val a: Activity = activity

    @JvmField
    val b: ReentrantLock = ReentrantLock()

    @JvmField
    val d: LinkedHashSet<ValueConsumer> = LinkedHashSet()

    fun a(listener: d0_2) {
        // The replay and the add share one lock, so an update cannot slip between them and be
        // missed or delivered twice.
        b.withLock {
            val info = c
            if (info != null) {
                listener.accept(info)
            }
            d.add(listener)
        }
    }

    override fun accept(newLayoutInfo: WindowLayoutInfo) {
        b.withLock {
            c = g_2.b(a, newLayoutInfo)

            d.forEach {
                it.accept(c)
            }
        }
    }
}
