/*
 * Holds the short account details shown with a benefit; the name may be null, while the number and
 * type are required.
 */
package com.miralio.features.performance.impl.presentation.benefits.benefit.models

import com.miralio.android.pa.api.model.AccountType
import com.miralio.android.pa.domain.interactor.model.account.AccountModel

class BenefitShortAccountModel(
    val accountName: String?,
    val accountNumber: String,
    val accountType: AccountType,
) {

    /**
     * Copies only the name, number and type from a full AccountModel.
     */
    constructor(accountModel: AccountModel) : this(
        accountName = accountModel.name,
        accountNumber = accountModel.number,
        accountType = accountModel.type
    )
}
