package com.miralio.features.welnelia.activation.impl.presentation.viewmodels.utils.comeforegroundhandlers

import com.miralio.features.welnelia.activation.impl.domain.models.Todo
import com.miralio.features.welnelia.activation.impl.domain.usecases.GetTodosUseCase
import com.miralio.features.welnelia.activation.impl.presentation.models.ActivationScreen
import com.miralio.features.welnelia.activation.impl.presentation.viewmodels.utils.ComeForegroundHandler
import kotlinx.coroutines.flow.MutableStateFlow

internal class ScreenStateUpdatingComeForegroundHandler(
    private val getTodosUseCase: GetTodosUseCase,
    private val screenFlow: MutableStateFlow<ActivationScreen>,
) : ComeForegroundHandler {

    override fun onComeForeground() {
        screenFlow.value = when (getTodosUseCase.execute()) {
            null -> ActivationScreen.Introduction
            Todo.ALLOW_NOTIFICATIONS -> ActivationScreen.AllowingNotifications
            Todo.SET_PHONE_SECURITY_TYPE -> ActivationScreen.SettingPhone
        }
    }
}
