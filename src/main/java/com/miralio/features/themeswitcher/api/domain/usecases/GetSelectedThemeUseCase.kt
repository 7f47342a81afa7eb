/*
 * Declares a suspending call that returns the currently selected Theme.
 */
package com.miralio.features.themeswitcher.api.domain.usecases

import com.miralio.features.themeswitcher.api.domain.models.Theme

interface GetSelectedThemeUseCase {
    suspend fun execute(): Theme
}
