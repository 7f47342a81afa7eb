/*
 * Contract for the last-shown activation flow date and for checking, observing and performing
 * device verification.
 */
package com.miralio.features.welnelia.activation.api.domain.repositories

import java.util.Date
import kotlinx.coroutines.flow.Flow

interface ActivationRepository {
    var lastShownActivationFlowDate: Date?

    suspend fun isDeviceVerified(): Boolean

    fun observeDeviceVerification(): Flow<Boolean>

    suspend fun verifyDevice(token: String)
}
