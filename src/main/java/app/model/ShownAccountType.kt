/*
 * Shown balance state for one account type, printed as "Shown(...)".
 */
package app.model

import com.miralio.android.pa.api.model.AccountType

data class ShownAccountType(val accountType: AccountType) : AccountBalanceState {
    override fun toString(): String = "Shown(accountType=$accountType)"
}
