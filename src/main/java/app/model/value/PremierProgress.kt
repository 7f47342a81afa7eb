/*
 * Serializable snapshot of a user's premier progress: deposit and trading-volume amounts, country,
 * the current and next quarter values, a status list, a PremierUrl, a marker and two flags.
 */
package app.model.value

import account5.Money
import java.io.Serializable

data class PremierProgress(
  val deposit: Money,
  val tradingVolume: Money,
  val country: String,
  val currentQuarter: PremierCurrentQuarter,
  val nextQuarter: PremierNextQuarter,
  val statuses: List<Status2>,
  val premierUrl: PremierUrl,
  val callback: ValueMarker,
  val isDisabled: Boolean,
  val qualifiedType: QualifiedType
) : Serializable {
  companion object {
    /**
     * Builds on both quarter DEFAULTs, with zero USD amounts, an empty country and status list, a
     * PremierUrl with its default template, isDisabled false and UNDEFINED qualifiedType.
     */
    val DEFAULT = PremierProgress(
      deposit = Money("USD", 0.0),
      tradingVolume = Money("USD", 0.0),
      country = "",
      currentQuarter = PremierCurrentQuarter.DEFAULT,
      nextQuarter = PremierNextQuarter.DEFAULT,
      statuses = emptyList(),
      premierUrl = PremierUrl(),
      callback = DefaultValueMarker,
      isDisabled = false,
      qualifiedType = QualifiedType.UNDEFINED
    )
  }
}
