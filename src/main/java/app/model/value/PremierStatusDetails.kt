/*
 * Serializable value pairing a Status2 with a PremierStatusDeposit and a
 * PremierStatusTradingVolume.
 */
package app.model.value

import app.premier.PremierStatusDeposit
import app.premier.PremierStatusTradingVolume
import java.io.Serializable

data class PremierStatusDetails(
  val status: Status2,
  val deposit: PremierStatusDeposit,
  val tradingVolume: PremierStatusTradingVolume
) : Serializable {
  companion object {
    /**
     * Zero instance with Unqualified status and the ZERO deposit and trading volume.
     */
    val ZERO = PremierStatusDetails(
      status = Status2.Unqualified,
      deposit = PremierStatusDeposit.ZERO,
      tradingVolume = PremierStatusTradingVolume.ZERO
    )
  }
}
