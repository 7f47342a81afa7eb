/*
 * Partner summary with nullable name and country, a mutable account list, equity and reward
 * totals, and a client count.
 */
package account5

import java.util.ArrayList

data class Partner(
    val name: String?,
    val country: String?,
    val accounts: ArrayList<Account?>,
    val link: String,
    val equity: Money,
    val reward: Money,
    val clients: Int
)
