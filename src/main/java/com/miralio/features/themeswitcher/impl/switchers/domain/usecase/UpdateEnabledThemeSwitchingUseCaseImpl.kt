/*
 * Copies the FEATURE_DARK_MODE toggle into the repository's enabled flag, so the flag the enabled
 * use case reads matches the experiment manager's answer.
 */
package com.miralio.features.themeswitcher.impl.switchers.domain.usecase

import com.miralio.commons.experiments.api.ExperimentManager
import com.miralio.commons.experiments.api.FeatureToggle
import com.miralio.features.themeswitcher.api.domain.usecases.UpdateEnabledThemeSwitchingUseCase
import com.miralio.features.themeswitcher.impl.switchers.domain.repositories.ThemeRepository
import javax.inject.Inject

internal class UpdateEnabledThemeSwitchingUseCaseImpl @Inject constructor(
    private val experimentManager: ExperimentManager,
    private val themeRepository: ThemeRepository
) : UpdateEnabledThemeSwitchingUseCase {

    override suspend fun execute() {
        // Called before the toggle is read, so isFeatureEnabled runs only after awaitFetch
        // returns.
        experimentManager.awaitFetch()
        val isEnabled = experimentManager.isFeatureEnabled(FeatureToggle.FEATURE_DARK_MODE)
        themeRepository.isEnabled(isEnabled)
    }
}
