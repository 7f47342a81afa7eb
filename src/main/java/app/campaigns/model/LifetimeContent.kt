/*
 * Screen state holding an optional lifetime value, a currency that defaults to USD, and
 * transactions. Readiness is delegated to the shared hasNonEmptyContent helper.
 */
package app.campaigns.model

import app.collect.hasNonEmptyContent

data class LifetimeContent(
  val lifetimeValue: Double?,
  val currency: String = "USD",
  val transactions: List<Nothing>
) : ScreenState {
  /**
   * Ready once there are transactions.
   */
  override fun isReady(): Boolean = hasNonEmptyContent()

  /**
   * Labels the output Content rather than using the class name.
   */
  override fun toString(): String =
    "Content(lifetimeValue=$lifetimeValue, currency=$currency, transactions=$transactions)"
}
