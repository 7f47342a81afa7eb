/*
 * Order history entry that supplies its time as the BenefitHistoryModel date.
 */
package app.account.benefits

import java.util.Date

class OrderRecord(
    override val ticket: Long,
    val server: String,
    val orderId: String,
    val time: Date,
    val price: Double,
) : BenefitHistoryModel {
    override val date: Date
        get() = time
}
