/*
 * Separates a losing close from a profitable one; only a profit carries extra data.
 */
package com.miralio.features.jalnolio.impl.presentation.closeresult.models

import com.miralio.android.pa.domain.interactor.model.account.AccountModel

sealed interface ResultType {
    object Loss : ResultType
    /**
     * Null when no real account is attached.
     */
    data class Profit(val realAccount: AccountModel?) : ResultType
}
