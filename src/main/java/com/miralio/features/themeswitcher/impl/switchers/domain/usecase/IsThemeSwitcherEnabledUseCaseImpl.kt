/*
 * Reports whether theme switching is enabled by passing the repository's stored flag straight
 * through, with no default applied. The flag is written elsewhere, for example by
 * UpdateEnabledThemeSwitchingUseCaseImpl.
 */
package com.miralio.features.themeswitcher.impl.switchers.domain.usecase

import com.miralio.features.themeswitcher.api.domain.usecases.IsThemeSwitcherEnabledUseCase
import com.miralio.features.themeswitcher.impl.switchers.domain.repositories.ThemeRepository
import javax.inject.Inject

internal class IsThemeSwitcherEnabledUseCaseImpl @Inject constructor(
    private val repository: ThemeRepository
) : IsThemeSwitcherEnabledUseCase {
    override suspend fun execute(): Boolean {
        return repository.isEnabled()
    }
}
