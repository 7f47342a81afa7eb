/*
 * Asks for an account refresh and then reloads the user profile, suspending until the profile load
 * finishes or times out.
 */
package com.miralio.features.paymentmethodpicker.impl.domain.usecases.profile

import com.miralio.android.pa.api.repository.account.RefreshDataServiceRepository
import com.miralio.android.pa.api.repository.profile.ProfileManager
import kotlinx.coroutines.rx2.await
import java.util.concurrent.TimeUnit
import javax.inject.Inject

internal class UpdateProfileUseCaseImpl @Inject constructor(
    private val profileManager: ProfileManager,
    private val refreshAccountRepository: RefreshDataServiceRepository
) : UpdateProfileUseCase {

    companion object {
        /**
         * Seconds the profile load may take before it fails.
         */
        const val TIME_OUT = 5L
    }

    override suspend fun execute() {
        // Requested before the profile reload starts.
        refreshAccountRepository.askRefreshAccount()
        // If loadProfile yields no result within TIME_OUT (5 s), RxJava's timeout signals a
        // TimeoutException, which await rethrows to the caller.
        profileManager.loadProfile(true)
            .timeout(TIME_OUT, TimeUnit.SECONDS)
            .await()
    }
}
