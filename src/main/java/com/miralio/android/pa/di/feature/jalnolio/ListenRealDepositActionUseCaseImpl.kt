/*
 * Emits Unit for each profile update in which the profile has a deposit, bridging the RxJava
 * profile stream to a Flow.
 */
package com.miralio.android.pa.di.feature.jalnolio

import com.miralio.android.pa.api.repository.profile.ProfileManager
import com.miralio.core.utils.filterOptional
import com.miralio.features.jalnolio.impl.domain.usecases.ListenRealDepositActionUseCase

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.rx2.asFlow

internal class ListenRealDepositActionUseCaseImpl @Inject constructor(
    private val profileManager: ProfileManager,
) : ListenRealDepositActionUseCase {

    /**
     * There is no deduplication, so every profile emission that has a deposit produces another
     * Unit. asFlow subscribes to the observable only when the Flow is collected.
     */
    override fun invoke(): Flow<Unit> =
        profileManager.profileObservable
            .filterOptional()
            .asFlow()
            .filter { it.hasDeposit }
            .map { Unit }
}
