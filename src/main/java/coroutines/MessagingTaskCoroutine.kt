/*
 * Calls x_2.f on the source when forceRefresh is set, and x_2.d otherwise.
 */
package coroutines

import com.google.firebase.messaging.x_2
import kotlinx.coroutines.CoroutineScope

private suspend fun CoroutineScope.dataFetch(
  source: x_2,
  forceRefresh: Boolean
) =
  if (!forceRefresh) {
    x_2.d(source)
  } else {
    x_2.f(source)
  }
