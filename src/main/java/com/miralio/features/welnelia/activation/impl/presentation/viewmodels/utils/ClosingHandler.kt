/*
 * Sends both the back action and the close click to the same router close call, so the two always
 * behave the same.
 */
package com.miralio.features.welnelia.activation.impl.presentation.viewmodels.utils

import com.miralio.features.welnelia.activation.impl.presentation.routers.ActivationRouter

internal class ClosingHandler(
    private val router: ActivationRouter,
) : BackHandler, CloseClickHandler {

    override fun onBack() = router.close()

    override fun onClick() = router.close()
}
