/*
 * One page of transactions with a nullable cursor, printed as ExdTransactionsPage.
 */
package app.model2

data class TransactionsPage(
    val cursor: String?,
    val data: List<Transaction>
) {

    override fun toString(): String = "ExdTransactionsPage(cursor=$cursor, data=$data)"

}
