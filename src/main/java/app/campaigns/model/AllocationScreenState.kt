/*
 * Pairs an EXD balance UI model with a count for allocation display.
 */
package app.campaigns.model

import app.exd.state.ExdBalanceUiModel

internal data class AllocationScreenState(
  val balance: ExdBalanceUiModel,
  val count: Int
)
