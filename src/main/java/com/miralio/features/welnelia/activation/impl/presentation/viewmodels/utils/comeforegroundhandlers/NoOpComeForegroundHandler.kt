/*
 * Foreground handler that does nothing, so the screen state stays exactly as it was.
 */
package com.miralio.features.welnelia.activation.impl.presentation.viewmodels.utils.comeforegroundhandlers

import com.miralio.features.welnelia.activation.impl.presentation.viewmodels.utils.ComeForegroundHandler

internal class NoOpComeForegroundHandler : ComeForegroundHandler {

    override fun onComeForeground() = Unit
}
