/*
 * Reports the first unmet prerequisite in a fixed priority. Disabled OS pushes yield
 * ALLOW_NOTIFICATIONS before the security type is checked, and null means both checks passed.
 */
package com.miralio.features.welnelia.activation.impl.domain.usecases

import com.miralio.android.pa.api.model.SecurityType
import com.miralio.android.pa.api.repository.profile.ProfileManager
import com.miralio.commons.push.api.usecases.AreOsPushesEnabledUseCase
import com.miralio.features.welnelia.activation.impl.domain.models.Todo

import javax.inject.Inject

internal class GetTodosUseCaseImpl @Inject constructor(
    private val profileManager: ProfileManager,
    private val areOsPushesEnabledUseCase: AreOsPushesEnabledUseCase,
) : GetTodosUseCase {

    override fun execute(): Todo? =
        when {
            !areOsPushesEnabledUseCase.execute() -> Todo.ALLOW_NOTIFICATIONS
            // Reached only when pushes are enabled, so getProfile is called only in that case.
            profileManager.getProfile().securityType != SecurityType.PHONE -> Todo.SET_PHONE_SECURITY_TYPE
            else -> null
        }
}
