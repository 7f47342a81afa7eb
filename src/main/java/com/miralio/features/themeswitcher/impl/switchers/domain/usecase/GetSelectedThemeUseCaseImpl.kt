/*
 * Returns the cached theme, mapping Theme.UNKNOWN to Theme.DEVICE so this use case never yields
 * UNKNOWN. For example, a cached UNKNOWN returns DEVICE, while any other cached value passes
 * through unchanged.
 */
package com.miralio.features.themeswitcher.impl.switchers.domain.usecase

import com.miralio.features.themeswitcher.api.domain.models.Theme
import com.miralio.features.themeswitcher.api.domain.usecases.GetSelectedThemeUseCase
import com.miralio.features.themeswitcher.impl.switchers.domain.repositories.ThemeRepository
import javax.inject.Inject

internal class GetSelectedThemeUseCaseImpl @Inject constructor(
    private val repository: ThemeRepository
) : GetSelectedThemeUseCase {

    override suspend fun execute(): Theme {
        val theme = repository.getFromCache()
        return if (theme == Theme.UNKNOWN) Theme.DEVICE else theme
    }
}
