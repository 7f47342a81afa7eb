/*
 * Wraps one account number as a parameter object, printed as Params(accountNumber=...).
 */
package account.params

data class AccountNumberParams(
    val accountNumber: String
) {
    override fun toString(): String = "Params(accountNumber=$accountNumber)"
}
