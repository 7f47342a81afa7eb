/*
 * A CalendarViewModel that measures an ImageView. measure returns the result of m_2.b when that
 * result is not null. Otherwise it suspends and adds a pre-draw listener that calls m_2.b again on
 * each draw pass until it gets a size. It then removes the listener and resumes with that size.
 */
package app.size

import android.view.View
import android.view.ViewTreeObserver
import android.widget.ImageView
import com.appsflyer.internal.m_2
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

class ViewSizeProvider(view: ImageView) : CalendarViewModel {
    val view: View = view

    override suspend fun measure(): Size2 {
        // When a result is available at once, no listener is added and measure returns without
        // suspending.
        m_2.b(this)?.let { return it }

        return suspendCancellableCoroutine { continuation ->
            val viewTreeObserver = view.viewTreeObserver

            val listener = object : ViewTreeObserver.OnPreDrawListener {
                override fun onPreDraw(): Boolean {
                    // A null result leaves the listener attached, so the next pre-draw pass tries
                    // again.
                    m_2.b(this@ViewSizeProvider)
                        ?.let { size ->
                            viewTreeObserver.removeOnPreDrawListener(this)

                            // The isActive check skips resuming a continuation that was already
                            // cancelled or resumed.
                            if (continuation.isActive) {
                                continuation.resume(size)
                            }
                        }

                    // Returning true lets the draw go ahead on every pass, whether or not a size
                    // was found.
                    return true
                }
            }

            viewTreeObserver.addOnPreDrawListener(listener)

            // On cancellation the listener is taken off the same observer it was added to, so it
            // does not stay attached.
            continuation.invokeOnCancellation {
                viewTreeObserver.removeOnPreDrawListener(listener)
            }
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ViewSizeProvider) return false

        if (this.view != other.view) return false

        return true
    }

    override fun hashCode(): Int {
        // 1231 is the hash of a flag that is always true
        return this.view.hashCode() * 31 + 1231
    }
}
