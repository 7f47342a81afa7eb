/*
 * Shows the activation flow fragment on the current fragment activity under a fixed tag, so only
 * one instance is added at a time. The suspending variant switches to the main dispatcher first,
 * because fragment transactions have to run on the main thread.
 */
package com.miralio.features.welnelia.activation.impl.presentation.utils

import com.miralio.commons.coroutines.api.CoroutineDispatchers
import com.miralio.core.presentation.provider.activity.CurrentActivityProvider
import com.miralio.features.welnelia.activation.api.presentation.utils.ActivationFlowOpener
import com.miralio.features.welnelia.activation.impl.presentation.flow.ActivationFlowFragment
import javax.inject.Inject
import kotlinx.coroutines.withContext

internal class ActivationFlowOpenerImpl @Inject constructor(
    private val dispatcher: CoroutineDispatchers,
    private val currentActivityProvider: CurrentActivityProvider,
) : ActivationFlowOpener {
    override fun open() {
        currentActivityProvider.fragmentActivity?.also {
            // The tag lookup stops a second flow from stacking when one is already present; with
            // no fragment activity, nothing is shown.
            if (it.supportFragmentManager.findFragmentByTag(ACTIVATION_FLOW_TAG) == null) {
                ActivationFlowFragment().show(it.supportFragmentManager, ACTIVATION_FLOW_TAG)
            }
        }
    }

    override suspend fun openIfConditionsAreMet() {
        withContext(dispatcher.main) {
            open()
        }
    }

    companion object {
        const val ACTIVATION_FLOW_TAG = "PUSH_OTP_ACTIVATION_FLOW"
    }
}
