/*
 * Runs the adapter's suspending call and turns a null result into IllegalArgumentException, so
 * callers always get a non-null value.
 */
package app.selderio

import app.adapter3.ServiceAdapter

class SeldeRioOrNullUseCaseWrapper(
  val seldeRioOrNullUseCase: ServiceAdapter,
) {
  suspend fun getSeldeRioOrNull(forceUpdate: Boolean): Any {
    val result: Any? = seldeRioOrNullUseCase.runSuspendingCall(forceUpdate)
    return result ?: throw IllegalArgumentException("User is not in program")
  }
}
