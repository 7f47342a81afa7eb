/*
 * Wraps a single Money amount as an immutable value with data-class equality and copy.
 */
package crypto.wallet

import account5.Money

data class CryptoWallet(
    val money: Money
)
