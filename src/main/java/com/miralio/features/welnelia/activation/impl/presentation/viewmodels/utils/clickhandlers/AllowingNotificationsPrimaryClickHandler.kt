/*
 * Primary click that only asks the router to open settings. It holds no state of its own and never
 * touches the screen flow.
 */
package com.miralio.features.welnelia.activation.impl.presentation.viewmodels.utils.clickhandlers

import com.miralio.features.welnelia.activation.impl.presentation.routers.ActivationRouter
import com.miralio.features.welnelia.activation.impl.presentation.viewmodels.utils.PrimaryClickHandler

internal class AllowingNotificationsPrimaryClickHandler(
    private val router: ActivationRouter,
) : PrimaryClickHandler {

    override fun onClick() = router.openSettings()
}
