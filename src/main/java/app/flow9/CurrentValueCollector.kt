package app.flow9

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

class CurrentValueCollector(
  private val owner: AccountTerminalHolder,
  private val applied: Ref.BooleanRef,
  private val job: CoroutineScope
) : suspend (String?) -> Unit {

  /**
   * A matching value sets applied; a later non-matching value cancels job.
   */
  override suspend fun invoke(value: String?) {
    if (value == owner.account.number) {
      applied.element = true
    } else if (applied.element) {
      job.cancel(null)
    }
  }
}
