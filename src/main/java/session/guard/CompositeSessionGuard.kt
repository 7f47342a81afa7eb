/*
 * Forwards confirm and cancel callbacks to one of two session guards, and only while the login
 * repository holds credentials; with none, both calls return without doing anything. The target
 * guard is picked again on every call from the skip-passcode flag. If that flag changes between
 * `onConfirm` and `onCancel`, the two calls reach different guards.
 */
package session.guard

import app.callbacks.ConfirmListener
import app.callbacks.LoginRepository
import app.session4.LoginRepositoryImpl

class CompositeSessionGuard(
  private val loginRepository: LoginRepository,
  private val defaultSessionGuard: ElapsedSessionGuard,
  private val skipPasscodeSessionGuard: SkipPasscodeSessionGuard,
) : ConfirmListener {

  override fun onConfirm() {
    (loginRepository as LoginRepositoryImpl).credentialsOrNull ?: return
    getDelegate().onConfirm()
  }

  override fun onCancel() {
    (loginRepository as LoginRepositoryImpl).credentialsOrNull ?: return
    getDelegate().onCancel()
  }

  private fun getDelegate(): ConfirmListener = when {
    (loginRepository as LoginRepositoryImpl).isSkipPasscodeEnabled -> skipPasscodeSessionGuard
    else -> defaultSessionGuard
  }
}
