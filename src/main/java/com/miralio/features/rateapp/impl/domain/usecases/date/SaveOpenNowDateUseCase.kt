/*
 * Records the current moment as the feature's open date.
 */
package com.miralio.features.rateapp.impl.domain.usecases.date

interface SaveOpenNowDateUseCase {
    suspend fun execute()
}
