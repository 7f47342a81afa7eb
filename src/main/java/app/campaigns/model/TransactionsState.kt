/*
 * Transaction list state. hasTransactions is computed once at construction from whether the list
 * is empty.
 */
package app.campaigns.model

data class TransactionsState(
  val transactions: List<Nothing>
) : TransactionsContent {
  override val hasTransactions: Boolean = transactions.isNotEmpty()

  override fun toString(): String =
    "Content(transactions=${transactions})"
}
