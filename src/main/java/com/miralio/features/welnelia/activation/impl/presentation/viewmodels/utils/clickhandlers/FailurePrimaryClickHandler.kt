package com.miralio.features.welnelia.activation.impl.presentation.viewmodels.utils.clickhandlers

import com.miralio.features.welnelia.activation.impl.presentation.routers.ActivationRouter
import com.miralio.features.welnelia.activation.impl.presentation.viewmodels.utils.PrimaryClickHandler

/**
 * After a failure, the primary button opens confirmation again.
 */
internal class FailurePrimaryClickHandler(
    private val router: ActivationRouter,
) : PrimaryClickHandler {

    override fun onClick() = router.openConfirmation()
}
