/*
 * A fragment flow for password recovery that takes both its router scope and its container id from
 * PasswordRecoveryFlowScope. Once the flow is ready it opens the PASSWORD_RECOVERY screen.
 */
package com.miralio.features.auth.passwordrecovery.impl.presentation.views

import com.miralio.commons.screen.fragment.FragmentFlow
import flows.PasswordRecoveryFlowScope
import javax.inject.Inject
import app.feature.FeatureScope
import app.feature.FeatureScopeRegistry
import navigator.Navigator
import app.lifecycle5.ProgramDelegate
import screens.screenOf

class PasswordRecoveryFragmentFlow : FragmentFlow() {
    @Inject
    lateinit var router: ProgramDelegate

    @Inject
    lateinit var navigationProvider: FeatureScopeRegistry

    /**
     * Because this is a getter, each read goes through the registry instead of caching a value.
     */
    override val flowRouter: FeatureScope get() = navigationProvider.getOrCreate(PasswordRecoveryFlowScope)

    override fun getContainerId(): Int = PasswordRecoveryFlowScope.containerId

    /**
     * The cast throws ClassCastException if the delegate's navigator is not a Navigator.
     */
    override fun onFlowReady() {
        (router.navigator as Navigator).navigate(screenOf("PASSWORD_RECOVERY")) { }
    }
}
