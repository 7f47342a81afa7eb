/*
 * Holds an account's optional name, number and type; the secondary constructor copies these three
 * fields from an AccountModel.
 */
package com.miralio.performance.presentation.benefits.benefit.models

import com.miralio.android.pa.api.model.AccountType
import com.miralio.android.pa.domain.interactor.model.account.AccountModel

class BenefitShortAccountModel(
    val accountName: String?,
    val accountNumber: String,
    val accountType: AccountType
) {

    constructor(accountModel: AccountModel) : this(
            accountModel.name, accountModel.number, accountModel.type
    )
}
