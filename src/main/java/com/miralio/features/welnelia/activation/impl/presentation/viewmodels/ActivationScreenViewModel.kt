/*
 * Runs a multi-step activation flow whose current step is kept in screenFlow. Each user event
 * (back, close, primary button, return to foreground) goes to a handler chosen from screenFlow's
 * current value at the moment of the call. Because those handler properties are getters, a fresh
 * handler is built for every event, so it always matches the latest step. Handlers are given the
 * router, the use case and the mutable flows, which lets this view model and its handlers share
 * the screen and completion state. The secondary button and onComplete close through the router
 * directly.
 */
package com.miralio.features.welnelia.activation.impl.presentation.viewmodels

import com.miralio.core.presentation.BaseViewModel
import com.miralio.features.welnelia.activation.api.presentation.views.OnCompleteFlowCallback
import com.miralio.features.welnelia.activation.impl.domain.usecases.GetTodosUseCase
import com.miralio.features.welnelia.activation.impl.presentation.models.ActivationScreen
import com.miralio.features.welnelia.activation.impl.presentation.routers.ActivationRouter
import com.miralio.features.welnelia.activation.impl.presentation.viewmodels.utils.BackHandler
import com.miralio.features.welnelia.activation.impl.presentation.viewmodels.utils.CloseClickHandler
import com.miralio.features.welnelia.activation.impl.presentation.viewmodels.utils.ClosingHandler
import com.miralio.features.welnelia.activation.impl.presentation.viewmodels.utils.ComeForegroundHandler
import com.miralio.features.welnelia.activation.impl.presentation.viewmodels.utils.CompletingHandler
import com.miralio.features.welnelia.activation.impl.presentation.viewmodels.utils.PrimaryClickHandler
import com.miralio.features.welnelia.activation.impl.presentation.viewmodels.utils.clickhandlers.AllowingNotificationsPrimaryClickHandler
import com.miralio.features.welnelia.activation.impl.presentation.viewmodels.utils.clickhandlers.FailurePrimaryClickHandler
import com.miralio.features.welnelia.activation.impl.presentation.viewmodels.utils.clickhandlers.IntroductionPrimaryClickHandler
import com.miralio.features.welnelia.activation.impl.presentation.viewmodels.utils.clickhandlers.SettingPhonePrimaryClickHandler
import com.miralio.features.welnelia.activation.impl.presentation.viewmodels.utils.comeforegroundhandlers.NoOpComeForegroundHandler
import com.miralio.features.welnelia.activation.impl.presentation.viewmodels.utils.comeforegroundhandlers.ScreenStateUpdatingComeForegroundHandler
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow

internal class ActivationScreenViewModel @Inject constructor(
    forcefullySetScreen: ActivationScreen?,
    private val getTodosUseCase: GetTodosUseCase,
    private val router: ActivationRouter,
) : BaseViewModel() {

    /**
     * The flow starts at forcefullySetScreen when it is non-null; for example, null gives
     * Introduction.
     */
    val screenFlow = MutableStateFlow(forcefullySetScreen ?: ActivationScreen.Introduction)
    /**
     * This starts as false and is passed to CompletingHandler only while the Completion screen is
     * showing.
     */
    val isCompleteFlow = MutableStateFlow(false)

    /**
     * The expression when has no else branch, so it must cover every ActivationScreen value.
     * AllowingNotifications and SettingPhone get a handler that holds getTodosUseCase and
     * screenFlow; the other three screens get a no-op handler.
     */
    private val comeForegroundHandler: ComeForegroundHandler get() = when (screenFlow.value) {
        ActivationScreen.Introduction,
        ActivationScreen.Completion,
        ActivationScreen.Failure -> NoOpComeForegroundHandler()

        ActivationScreen.AllowingNotifications,
        ActivationScreen.SettingPhone -> ScreenStateUpdatingComeForegroundHandler(getTodosUseCase, screenFlow)
    }

    /**
     * Each screen maps to its own primary handler, except Completion, which reuses the
     * CompletingHandler type that back and close use on that screen.
     */
    private val primaryClickHandler: PrimaryClickHandler get() = when (screenFlow.value) {
        ActivationScreen.Introduction -> IntroductionPrimaryClickHandler(router, getTodosUseCase, screenFlow)
        ActivationScreen.AllowingNotifications -> AllowingNotificationsPrimaryClickHandler(router)
        ActivationScreen.SettingPhone -> SettingPhonePrimaryClickHandler(router)
        ActivationScreen.Failure -> FailurePrimaryClickHandler(router)
        ActivationScreen.Completion -> CompletingHandler(isCompleteFlow)
    }

    /**
     * On Completion, back goes to CompletingHandler with isCompleteFlow; on every other screen it
     * goes to ClosingHandler with the router.
     */
    private val backHandler: BackHandler get() = if (screenFlow.value == ActivationScreen.Completion) {
        CompletingHandler(isCompleteFlow)
    } else {
        ClosingHandler(router)
    }

    /**
     * This uses the same choice as backHandler, so close and back act the same on every screen.
     */
    private val closeClickHandler: CloseClickHandler get() = if (screenFlow.value == ActivationScreen.Completion) {
        CompletingHandler(isCompleteFlow)
    } else {
        ClosingHandler(router)
    }

    /**
     * The handler is resolved from screenFlow.value at call time, so back does whatever the
     * current step requires.
     */
    fun onBack() {
        backHandler.onBack()
    }

    fun onClickClose() {
        closeClickHandler.onClick()
    }

    fun onClickPrimaryButton() {
        primaryClickHandler.onClick()
    }

    fun onComeForeground() {
        comeForegroundHandler.onComeForeground()
    }

    /**
     * The secondary button closes the flow on every screen, with no handler lookup.
     */
    fun onClickSecondaryButton() {
        router.close()
    }

    /**
     * A null callback is skipped, but the router still closes. When a callback is present, it runs
     * before close.
     */
    fun onComplete(callback: OnCompleteFlowCallback?) {
        callback?.onComplete()
        router.close()
    }

}
