/*
 * Tells whether the user may change execution mode by fetching the trader profile from the API and
 * checking its executionMode flag.
 */
package com.miralio.features.account.executionmode.impl.data.repositories

import com.miralio.features.account.executionmode.impl.data.api.UserTraderProfileApi
import com.miralio.features.account.executionmode.impl.domain.repositories.UserTraderProfileRepository

import javax.inject.Inject

public class UserTraderProfileRepositoryImpl @Inject constructor(
    private val userTraderProfileApi: UserTraderProfileApi,
) : UserTraderProfileRepository {

    /**
     * Only AVAILABLE yields true and every other value yields false; an exception from the API
     * call reaches the caller because nothing here catches it.
     */
    override suspend fun isChangeExecutionModeAvailable(): Boolean {
        val profile = userTraderProfileApi.getUserTraderProfile()
        return profile.executionMode == UserTraderProfileApi.ChangeExecutionModeAvailable.AVAILABLE
    }
}
