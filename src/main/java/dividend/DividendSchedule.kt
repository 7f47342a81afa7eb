/*
 * Groups dividend records under a symbol, which may be null.
 */
package dividend

class DividendSchedule(
  val symbol: String?,
  val dividends: List<DividendRecord>
)
