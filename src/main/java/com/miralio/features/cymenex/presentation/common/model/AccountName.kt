/*
 * Holds an account's display name, which may be null, alongside its non-null number, and can be
 * built straight from an account model.
 */
package com.miralio.features.cymenex.presentation.common.model

import com.miralio.android.pa.domain.interactor.model.account.AccountModel

internal data class AccountName(val name: String?, val number: String) {
    constructor(accountModel: AccountModel): this(accountModel.name,accountModel.number)
}
