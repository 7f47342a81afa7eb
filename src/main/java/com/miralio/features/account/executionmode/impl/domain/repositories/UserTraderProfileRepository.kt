package com.miralio.features.account.executionmode.impl.domain.repositories

/**
 * The check suspends and may fail; the create-account use case turns any failure into false.
 */
interface UserTraderProfileRepository {

    /**
     * Checks whether changing the execution mode is available for the user
     */
    suspend fun isChangeExecutionModeAvailable(): Boolean
}
