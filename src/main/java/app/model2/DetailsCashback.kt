/*
 * Pairs a transaction list with an optional lifetime value, printed as ExdDetailsCashback.
 */
package app.model2

data class DetailsCashback(
    val transactions: List<Transaction>,
    val lifetimeValue: Double?
) {

    override fun toString(): String =
        "ExdDetailsCashback(transactions=$transactions, lifetimeValue=$lifetimeValue)"

}
