/*
 * Declares a suspending check of whether theme switching is enabled.
 */
package com.miralio.features.themeswitcher.api.domain.usecases

interface IsThemeSwitcherEnabledUseCase {
    suspend fun execute(): Boolean
}
