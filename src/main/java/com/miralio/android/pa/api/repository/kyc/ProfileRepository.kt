/*
 * Declares suspending profile access, with force defaulting to false, and a nullable swap-free
 * status.
 */
package com.miralio.android.pa.api.repository.kyc

import com.miralio.android.pa.api.model.Profile
import com.miralio.android.pa.api.model.SwapFreeStatus

interface ProfileRepository {

    suspend fun getProfile(force: Boolean = false): Profile

    suspend fun getSwapFreeStatus(): SwapFreeStatus?

}
