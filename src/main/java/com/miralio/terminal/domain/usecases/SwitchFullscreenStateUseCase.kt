/*
 * Contract for a call that switches fullscreen state, taking and returning nothing.
 */
package com.miralio.terminal.domain.usecases

interface SwitchFullscreenStateUseCase {

    operator fun invoke()
}
