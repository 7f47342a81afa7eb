/*
 * Marked wrapper that holds a list of Transaction values.
 */
package app.model2

data class Transactions(val transactions: List<Transaction>) : Marked
