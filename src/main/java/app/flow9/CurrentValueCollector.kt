package app.flow9

import g22.e0_2
import kotlin.jvm.internal.Ref
import l22.c_2

class CurrentValueCollector(
  private val owner: AccountTerminalHolder,
  private val applied: Ref.BooleanRef,
  private val job: c_2
) : suspend (String?) -> Unit {

  /**
   * A matching value sets applied; a later non-matching value passes job to e0_2.j.
   */
  override suspend fun invoke(value: String?) {
    if (value == owner.account.number) {
      applied.element = true
    } else if (applied.element) {
      e0_2.j(job, null)
    }
  }
}
