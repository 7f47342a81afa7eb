/*
 * Handles the activation confirmation screen: it supplies the screen's init config and turns a
 * verification-status JSON string into an activation attempt. onGetVerificationStatus starts a
 * coroutine that runs the activation use case and then routes the user onward. An invalid code or
 * too many attempts only logs a breadcrumb, so the user stays on this screen. Any other error logs
 * an issue and opens the failure route.
 */
package com.miralio.features.welnelia.activation.impl.presentation.viewmodels

import androidx.lifecycle.viewModelScope
import com.miralio.commons.logger.models.Breadcrumb
import com.miralio.commons.logger.models.Issue
import com.miralio.comons.mfp.api.models.InitConfig
import com.miralio.core.presentation.BaseViewModel
import com.miralio.features.welnelia.activation.impl.domain.exceptions.InvalidCodeException
import com.miralio.features.welnelia.activation.impl.domain.exceptions.TooManyAttemptsException
import com.miralio.features.welnelia.activation.impl.domain.usecases.ActivateWelneLiaUseCase
import com.miralio.features.welnelia.activation.impl.presentation.routers.ActivationRouter
import com.miralio.features.welnelia.activation.impl.presentation.viewmodels.factories.InitConfigFactory
import javax.inject.Inject
import kotlinx.coroutines.launch

internal class ActivationConfirmViewModel @Inject constructor(
    private val initConfigFactory: InitConfigFactory,
    private val activateWelneLiaUseCase: ActivateWelneLiaUseCase,
    private val router: ActivationRouter,
) : BaseViewModel() {

    /**
     * The getter calls create() on every read, so each access gets the factory's result rather
     * than a stored value.
     */
    val initConfig: InitConfig get() = initConfigFactory.create()

    fun onClickClose() {
        router.close()
    }

    fun onGetVerificationStatus(json: String) {
        logger.debug("onGetVerificationStatus($json)")

        viewModelScope.launch {
            try {
                activateWelneLiaUseCase.execute(json)
                // This is reached only when execute returns without throwing, so completion opens
                // only after a successful activation.
                router.openCompletion()
            } catch (e: InvalidCodeException) {
                logger.log(Breadcrumb(message = "Invalid code"))
            } catch (e: TooManyAttemptsException) {
                logger.log(Breadcrumb(message = "Too many attempts"))
            } catch (e: Throwable) {
                logger.log(Issue(error = e, transaction = "WelneLiaActivationConfirmation", message = "Could not activate push otp"))
                router.openFailure()
            }
        }
    }

}
