/*
 * Serializable value with the current quarter's status and its start and end dates.
 */
package app.model.value

import java.io.Serializable
import java.util.Date

data class PremierCurrentQuarter(
  val currentStatus: Status2, val startDate: Date, val endDate: Date
) : Serializable {
  companion object {
    /**
     * Placeholder with Unqualified status and both dates at epoch zero.
     */
    val DEFAULT = PremierCurrentQuarter(
      currentStatus = Status2.Unqualified,
      startDate = Date(0),
      endDate = Date(0)
    )
  }
}
