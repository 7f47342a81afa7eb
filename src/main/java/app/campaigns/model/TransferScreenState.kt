/*
 * Transfer screen state: an EXD balance, a button state and a tooltip visibility flag.
 */
package app.campaigns.model

import app.exd.state.ExdBalanceUiModel

internal data class TransferScreenState(
  val balance: ExdBalanceUiModel,
  val button: TransferButtonState,
  val showTooltip: Boolean
)
