/*
 * Pairs account number with amount; toString labels it Params.
 */
package app.params2

data class AccountAmountParams(
  val accountNumber: String,
  val amount: Double
) {

  override fun toString(): String = "Params(accountNumber=$accountNumber, amount=$amount)"
}
