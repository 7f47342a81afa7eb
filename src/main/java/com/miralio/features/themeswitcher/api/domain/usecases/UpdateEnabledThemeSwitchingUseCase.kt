/*
 * Declares a suspending action that takes no input and returns nothing.
 */
package com.miralio.features.themeswitcher.api.domain.usecases

interface UpdateEnabledThemeSwitchingUseCase {
    suspend fun execute()
}
