/*
 * One account's loss count and total, with currency, for a date.
 */
package app.report.loss

import java.util.Date
import ui.accountname.AccountName

class LossSummary(
    val accountName: AccountName,
    val date: Date,
    val count: Int,
    val totalLoss: Double,
    val totalLossCurrency: String
)
