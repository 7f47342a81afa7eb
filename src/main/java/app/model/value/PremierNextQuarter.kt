/*
 * Serializable value with the next quarter's status, an optional actual status, and that quarter's
 * start and end dates.
 */
package app.model.value

import java.io.Serializable
import java.util.Date

data class PremierNextQuarter(
  val actualStatus: Status2?,
  val nextStatus: Status2,
  val startDate: Date,
  val endDate: Date
) : Serializable {
  companion object {
    /**
     * Fallback with no actual status and epoch-zero dates.
     */
    val DEFAULT = PremierNextQuarter(
      actualStatus = null,
      nextStatus = Status2.Unqualified,
      startDate = Date(0),
      endDate = Date(0)
    )
  }
}
