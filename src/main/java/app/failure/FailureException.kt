/*
 * Wraps a cause together with a Failure, whose toString becomes the message.
 */
package app.failure

import api.model.Failure

internal class FailureException(val failure: Failure, e: Throwable) : Exception(e) {
  override val message: String
    get() = failure.toString()

}
