package app.premier

import account5.Money
import java.io.Serializable

/**
 * Related to trading volume premier status progress.
 */
data class PremierStatusTradingVolume(
  /**
   * Amount of trading volume required to reach the next status.
   */
  val minThreshold: Money,
  /**
   * Remaining amount of trading volume to reach the next status.
   */
  val remaining: Money,
  /**
   * Progress relation between remaining and amount to enter next level.
   */
  val progressRatio: Double,
) : Serializable {
  /**
   * Empty progress: zero USD amounts and a 0.0 ratio.
   */
  companion object {
    /**
     * Exposed to Java as a static field.
     */
    @JvmField
    val ZERO = PremierStatusTradingVolume(
      minThreshold = Money("USD", 0.0),
      remaining = Money("USD", 0.0),
      progressRatio = 0.0,
    )
  }
}
