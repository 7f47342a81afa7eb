/*
 * Drives the verificator page for a single VerificatorAction. At creation it builds an InitConfig
 * and publishes it through initConfigFlow. Callbacks from the page arrive as JSON strings:
 * onPushClick signs the user's answer and sends it back through eventFlow, and
 * onPushVerificationStatus closes the flow. Coroutine failures go to the logger's exception
 * handler and do not crash the app.
 */
package com.miralio.features.welnelia.verificator.impl.presentation.viewmodels

import androidx.lifecycle.viewModelScope
import com.miralio.commons.coroutines.api.CoroutineDispatchers
import com.miralio.comons.mfp.api.emitters.Event
import com.miralio.comons.mfp.api.models.InitConfig
import com.miralio.core.presentation.BaseViewModel
import com.miralio.core.utils.coroutines.EventFlow
import com.miralio.features.welnelia.tracing.api.WelneLiaTracer
import com.miralio.features.welnelia.verificator.api.presentation.utils.VerificatorAction
import com.miralio.features.welnelia.verificator.impl.domain.usecases.GenerateSignatureUseCase
import com.miralio.features.welnelia.verificator.impl.presentation.routers.VerificatorRouter
import com.miralio.features.welnelia.verificator.impl.presentation.viewmodels.factories.InitConfigFactory
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import org.json.JSONObject
import javax.inject.Inject

internal class VerificatorViewModel @Inject constructor(
    private val action: VerificatorAction,
    private val router: VerificatorRouter,
    private val dispatchers: CoroutineDispatchers,
    private val initConfigFactory: InitConfigFactory,
    private val generateSignatureUseCase: GenerateSignatureUseCase,
    private val welneLiaTracer: WelneLiaTracer,
) : BaseViewModel() {
    val initConfigFlow = MutableStateFlow<InitConfig?>(null)
    val eventFlow = EventFlow<Event>()

    /**
     * Builds the config off the main thread. Collectors see null until it is ready, and if
     * creation fails the value stays null.
     */
    init {
        viewModelScope.launch(dispatchers.default + logger.createExceptionHandler()) {
            val initConfig = initConfigFactory.create(action)
            initConfigFlow.value = initConfig
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Tracing the close here means it is recorded however the screen is left, not only through
        // onClickClose.
        welneLiaTracer.traceVerificatorClosed()
    }

    fun onClickClose() {
        router.close()
    }

    fun onPushClick(json: String) {
        logger.debug("onPushClick($json)")
        viewModelScope.launch(dispatchers.default + logger.createExceptionHandler()) {
            // For example, {"status":"confirmed"} gives isConfirmed true, while any other status,
            // or none at all (optString returns an empty string), gives false. Malformed JSON
            // throws here and goes to the exception handler, so no signature event is emitted.
            val jsonObject = JSONObject(json)
            val statusString = jsonObject.optString("status")
            val status = statusString == "confirmed"
            val signature = generateSignatureUseCase.execute(
                isConfirmed = status,
                meta = action.operationMetadata,
            )
            // The signature reaches the page as a setSignature event. The click is traced only
            // after emit returns.
            eventFlow.emit(
                event = Event(
                    name = "setSignature",
                    data = """{"signature":"$signature"}"""
                )
            )
            welneLiaTracer.traceVerificatorClicked(status)
        }
    }

    fun onPushVerificationStatus(json: String) {
        // The payload is only logged, and any status closes the verificator.
        logger.debug("onPushVerificationStatus($json)")
        router.close()
    }
}
