package app.premier

import account5.Money
import app.model.value.ProgressRatio
import java.io.Serializable

/**
 * Related to deposit premier status progress.
 */
data class PremierStatusDeposit(
  /**
   * Amount of money required to reach the next status.
   */
  val minThreshold: Money,
  /**
   * Remaining amount of money to reach the next status.
   */
  val remaining: Money,
  /**
   * Progress relation between remaining and amount to enter next level.
   */
  val progress: ProgressRatio,
) : Serializable {
  /**
   * Empty progress: zero USD amounts and zero ratio.
   */
  companion object {
    /**
     * Exposed to Java as a static field.
     */
    @JvmField
    val ZERO = PremierStatusDeposit(
      minThreshold = Money("USD", 0.0),
      remaining = Money("USD", 0.0),
      progress = ProgressRatio.ZERO,
    )
  }
}
