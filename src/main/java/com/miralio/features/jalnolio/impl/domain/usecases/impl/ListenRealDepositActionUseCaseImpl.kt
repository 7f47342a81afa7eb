/*
 * Emits Unit each time the profile manager publishes a profile that has a deposit, turning the Rx
 * profile stream into a coroutine signal.
 */
package com.miralio.features.jalnolio.impl.domain.usecases.impl

import com.miralio.android.pa.api.repository.profile.ProfileManager
import com.miralio.core.utils.filterOptional
import com.miralio.features.jalnolio.impl.domain.usecases.ListenRealDepositActionUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.rx2.asFlow
import javax.inject.Inject

internal class ListenRealDepositActionUseCaseImpl @Inject constructor(
    private val profileManager: ProfileManager
) : ListenRealDepositActionUseCase {

    override fun invoke(): Flow<Unit> {
        // filterOptional runs on the Rx observable before asFlow; map { } drops the profile, and
        // nothing deduplicates, so every qualifying emission produces another Unit.
        return profileManager.profileObservable.filterOptional()
            .asFlow()
            .filter { profile -> profile.hasDeposit }
            .map { }
    }
}
