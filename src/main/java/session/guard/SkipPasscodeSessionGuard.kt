/*
 * Saves the time of leaving to the background on `onConfirm`, and on `onCancel` invalidates the
 * session if the expiry checker reports it expired. The save is launched in the shared coroutine
 * scope, so `onConfirm` returns before it finishes. `onCancel` checks synchronously and does not
 * wait for a pending save.
 */
package session.guard

import app.callbacks.ConfirmListener
import app.dispatchers.DispatcherScopes
import app.session4.SessionManager2
import app.session5.SessionExpiryChecker
import app.session5.SessionExpiryParams
import kotlinx.coroutines.launch

class SkipPasscodeSessionGuard(
  private val loginManager: SessionManager2,
  private val coroutineScopes: DispatcherScopes,
  private val saveLeaveToBackgroundTimeUseCase: SessionExpiryParams,
  private val isSkipPasscodeExpiredUseCase: SessionExpiryChecker,
) : ConfirmListener {

  override fun onConfirm() {
    coroutineScopes.sharedScope.launch {
      saveLeaveToBackgroundTimeUseCase.save()
    }
  }

  override fun onCancel() {
    if (isSkipPasscodeExpiredUseCase.isSessionExpired()) {
      loginManager.invalidateSession()
    }
  }
}
