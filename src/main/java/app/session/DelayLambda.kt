package app.session

import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.delay

class DelayLambda {
  // The passed value is ignored; the delay is always two seconds
  suspend fun delay2000(value: Long) = delay(2000L)

  suspend fun delay200() = delay(200.milliseconds)

  suspend fun isPositive(value: Int): Boolean = value > 0

  suspend fun awaitResult() = CompletableDeferred<Any?>().await()

  /**
   * A bare Long passed to delay means milliseconds, so this waits 250 ms.
   */
  suspend fun delay250() = delay(250L)
}
