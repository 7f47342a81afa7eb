/*
 * Carries the chosen Account2 as an AccountEvent, compared by account value.
 */
package app.transfer

import app.model2.Account2

data class ChooseAccount(val account: Account2) : AccountEvent
