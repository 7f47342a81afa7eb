/*
 * Account number state holding a visible number string, printed as Shown(value=...).
 */
package accountlist.state

data class ShownAccountNumber(
    val value: String
) : AccountNumberState {
    override fun toString() = "Shown(value=" + value + ")"
}
