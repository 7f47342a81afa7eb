/*
 * Holds an account's name, number and type, built directly or copied from an AccountModel.
 */
package app.base

import account4.AccountModel
import com.miralio.android.pa.api.model.AccountType

class AccountSummary(
  val accountName: String?,
  val accountNumber: String,
  val accountType: AccountType
) {

  constructor(account: AccountModel) : this(
    accountName = account.name,
    accountNumber = account.number,
    accountType = account.type
  )
}
