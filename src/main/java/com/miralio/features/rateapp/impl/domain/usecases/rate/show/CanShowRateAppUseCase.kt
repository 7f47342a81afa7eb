package com.miralio.features.rateapp.impl.domain.usecases.rate.show

/**
 * Returns true if we are ready to show rate app:
 * - App was first opened at least 3 months ago
 * - User hasn't provided rate yet
 */
internal interface CanShowRateAppUseCase {
    /**
     * A submitted rate returns false, however long ago the app was opened.
     */
    suspend fun execute(): Boolean
}
