/*
 * Passes T and a0 straight to the delegate, but runs each runnable given to z on the executor held
 * in the owner's payload.
 */
package app.network3

import app.background.ActionRegistrar
import app.executor.ExecutorDelegate
import app.threading.ExecutorHolder
import io.sentry.config.a_2

class DelegatingExecutor(val owner: ActionRegistrar, val delegate: ExecutorDelegate) : a_2() {
  override fun T() = delegate.T()
  override fun a0(runnable: Runnable) = delegate.a0(runnable)
  override fun z(runnable: Runnable) {
    // The payload must be an ExecutorHolder, or this cast throws.
    val pool = ((owner.payload) as ExecutorHolder).executor
    pool.execute(runnable)
  }
}
