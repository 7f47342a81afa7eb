/*
 * Position history entry giving ticket and date to BenefitHistoryModel, plus symbol and volume.
 */
package app.account.benefits

import java.util.Date

class PositionRecord(
    val id: String,
    override val ticket: Long,
    val server: String,
    override val date: Date,
    val symbol: String,
    val volume: Double,
) : BenefitHistoryModel
