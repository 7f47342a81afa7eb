/*
 * Declares a no-argument operation that toggles fullscreen state.
 */
package com.miralio.features.terminal.impl.domain.usecases

interface SwitchFullscreenStateUseCase {
    operator fun invoke()
}
