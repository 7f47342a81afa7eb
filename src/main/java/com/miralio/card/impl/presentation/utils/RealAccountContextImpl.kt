/*
 * Holds one shared account model in a ValueContext, with direct read and write and a coroutine
 * Flow of its updates.
 */
package com.miralio.card.impl.presentation.utils

import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import com.miralio.card.api.RealAccountContext
import com.miralio.core.utils.ValueContext
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.rx2.asFlow

/**
 * Singleton scope means every class injected from this component reads and writes the same value.
 */
@Singleton
class RealAccountContextImpl @Inject constructor() : RealAccountContext {
    private val valueContext = ValueContext<AccountModel>()

    override var value: AccountModel?
        get() = valueContext.value
        set(value) {
            valueContext.setValue(value)
        }

    override fun isValuePresent(): Boolean = valueContext.value != null

    /**
     * Converts the Rx stream to a Flow and drops empty entries, so collectors receive only present
     * models.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    override fun listener(): Flow<AccountModel> =
        valueContext
            .listener()
            .asFlow()
            .filter { it.isPresent }
            .map { it.get() }
}
