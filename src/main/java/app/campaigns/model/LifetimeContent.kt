package app.campaigns.model

import app.collect.hasNonEmptyContent

data class LifetimeContent(
  val lifetimeValue: Double?,
  val currency: String = "USD",
  val transactions: List<Nothing>
) : ScreenState {
  /**
   * Computed once at construction; copy() recomputes it from the new transactions.
   */
  override val isReady: Boolean = hasNonEmptyContent()

  override fun toString(): String =
    "Content(lifetimeValue=$lifetimeValue, currency=$currency, transactions=$transactions)"
}
