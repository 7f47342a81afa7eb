package app.campaigns.model

/**
 * State of the transactions section: TransactionsState with the list, or EmptyStateWithTransactions.
 */
interface TransactionsContent {
  val hasTransactions: Boolean
}
