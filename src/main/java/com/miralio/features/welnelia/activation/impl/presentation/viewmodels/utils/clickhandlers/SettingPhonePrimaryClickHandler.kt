package com.miralio.features.welnelia.activation.impl.presentation.viewmodels.utils.clickhandlers

import com.miralio.features.welnelia.activation.impl.presentation.routers.ActivationRouter
import com.miralio.features.welnelia.activation.impl.presentation.viewmodels.utils.PrimaryClickHandler

internal class SettingPhonePrimaryClickHandler(
    private val router: ActivationRouter,
) : PrimaryClickHandler {

    override fun onClick() = router.openChangingSecurityType()
}
