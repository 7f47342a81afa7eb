/*
 * Records a timestamp on `onConfirm` and clears the session on `onCancel` once ten minutes or more
 * have passed since then. It uses `elapsedRealtime`, which keeps counting through deep sleep and
 * does not move with wall-clock changes.
 */
package session.guard

import android.os.SystemClock
import app.callbacks.ConfirmListener
import com.miralio.android.pa.api.repository.auth.LoginManager
import kotlin.time.Duration.Companion.minutes

class ElapsedSessionGuard(private val loginManager: LoginManager) : ConfirmListener {

  private var lastBackgroundTime = 0L

  override fun onConfirm() {
    lastBackgroundTime = SystemClock.elapsedRealtime()
  }

  override fun onCancel() {
    // For example, confirm at 1,000,000 ms and cancel at 1,600,000 ms gives a delta of 600,000 ms,
    // exactly 10 minutes, so the session clears. Before any `onConfirm` the stored time is 0, so
    // the delta equals uptime.
    val delta = SystemClock.elapsedRealtime() - lastBackgroundTime
    if (delta >= timeoutMillis.inWholeMilliseconds) {
      loginManager.clearSession()
    }
  }

  private companion object {
    val timeoutMillis = 10.minutes
  }
}
