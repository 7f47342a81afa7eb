/*
 * Java-serializable record of one dividend order, holding its amounts, currency and two dates.
 */
package dividend

import app.security.ui.MultiUseHolder
import java.io.Serializable
import java.util.Date

/**
 * Writing a record also serializes direction and any non-null instrument.
 */
class DividendRecord(
  val orderId: Long,
  val symbol: String,
  val instrument: MultiUseHolder?,
  val direction: FlowRenderer,
  val amount: Double,
  val executionDate: Date,
  val adjustmentDate: Date,
  val grossAmount: Double,
  val netAmount: Double,
  val currency: String
) : Serializable
