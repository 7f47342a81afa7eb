package com.miralio.features.performance.impl.presentation.account.models

import com.miralio.android.pa.api.model.AccountStatus
import com.miralio.android.pa.domain.interactor.model.account.AccountModel

enum class SelectAccountFilter {
    REAL {
        override fun filter(account: AccountModel): Boolean =
            account.isStatus(AccountStatus.Active) && !account.isHidden
    },
    ARCHIVED {
        override fun filter(account: AccountModel): Boolean =
            account.isStatus(AccountStatus.Archived) || account.isHidden
    };

    abstract fun filter(account: AccountModel): Boolean
}
