package app.account.confirmation

/**
 * Represents take profit and stop loss price levels for an order, with nullable values.
 */
internal data class Fields(
  val takeProfit: Double?,
  val stopLoss: Double?,
)
