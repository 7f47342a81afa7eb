/*
 * Contract for a mutable nullable AccountModel holder with a Flow of nullable models and a
 * presence check.
 */
package com.miralio.card.api

import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import kotlinx.coroutines.flow.Flow

interface RealAccountContext {

    var value: AccountModel?

    fun listener(): Flow<AccountModel?>

    fun isValuePresent(): Boolean
}
