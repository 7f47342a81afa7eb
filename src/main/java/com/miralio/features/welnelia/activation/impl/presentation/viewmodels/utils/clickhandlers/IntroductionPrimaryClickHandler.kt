package com.miralio.features.welnelia.activation.impl.presentation.viewmodels.utils.clickhandlers

import com.miralio.features.welnelia.activation.impl.domain.models.Todo
import com.miralio.features.welnelia.activation.impl.domain.usecases.GetTodosUseCase
import com.miralio.features.welnelia.activation.impl.presentation.models.ActivationScreen
import com.miralio.features.welnelia.activation.impl.presentation.routers.ActivationRouter
import com.miralio.features.welnelia.activation.impl.presentation.viewmodels.utils.PrimaryClickHandler
import kotlinx.coroutines.flow.MutableStateFlow

internal class IntroductionPrimaryClickHandler(
    private val router: ActivationRouter,
    private val getTodosUseCase: GetTodosUseCase,
    private val mutableScreenFlow: MutableStateFlow<ActivationScreen>,
) : PrimaryClickHandler {

    override fun onClick() {
        when (getTodosUseCase.execute()) {
            Todo.ALLOW_NOTIFICATIONS -> mutableScreenFlow.value = ActivationScreen.AllowingNotifications
            Todo.SET_PHONE_SECURITY_TYPE -> mutableScreenFlow.value = ActivationScreen.SettingPhone
            null -> router.openConfirmation()
        }
    }
}
