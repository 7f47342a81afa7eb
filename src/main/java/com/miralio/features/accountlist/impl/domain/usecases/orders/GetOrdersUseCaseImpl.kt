/*
 * Fans out an order request for each account in the sorted list and runs each request on the IO
 * dispatcher. The results are merged into one flow as they complete. Each result comes from
 * RequestOrdersForAccountUseCase, which also receives the selected account so that account can be
 * handled differently.
 */
package com.miralio.features.accountlist.impl.domain.usecases.orders

import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import com.miralio.commons.coroutines.api.CoroutineDispatchers
import com.miralio.features.accountlist.impl.domain.models.AccountOrder
import com.miralio.features.accountlist.impl.domain.models.Accounts

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.flatMapMerge
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

internal class GetOrdersUseCaseImpl @Inject constructor(
    private val requestOrdersForAccountUseCase: RequestOrdersForAccountUseCase,
    private val dispatchers: CoroutineDispatchers
) : GetOrdersUseCase {

    override suspend fun execute(
        currentSelectedAccount: AccountModel,
        accounts: Accounts
    ): Flow<AccountOrder> = accounts.getSortedList(currentSelectedAccount)
        .asFlow()
        .flatMapMerge { account ->
            flow {
                // Failures for a single account are swallowed so the other accounts still emit
                runCatching {
                    emit(requestOrdersForAccountUseCase.execute(currentSelectedAccount, account))
                }
            }.flowOn(dispatchers.io)
        }
}
