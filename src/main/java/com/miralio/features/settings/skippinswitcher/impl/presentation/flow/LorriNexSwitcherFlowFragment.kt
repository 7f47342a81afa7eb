/*
 * A flow fragment that, once the flow is ready, shows LorriNexSwitcherFragment under the
 * SKIP_PIN_SWITCHER key through a router built from routerProvider.
 */
package com.miralio.features.settings.skippinswitcher.impl.presentation.flow

import android.view.View
import com.miralio.commons.screen.fragment.FragmentFlow
import com.miralio.features.settings.skippinswitcher.impl.presentation.views.LorriNexSwitcherFragment
import passcode.PasscodeFlow
import app.factory.RouterHolder

class LorriNexSwitcherFlowFragment : FragmentFlow() {

    lateinit var routerProvider: RouterHolder

    override val containerId: Int get() = CONTAINER_ID
    /**
     * This is a getter, not a stored value: each read calls createScreen(PasscodeFlow()) again.
     */
    override val flowRouter get() = routerProvider.router.createScreen(PasscodeFlow())

    override fun onFlowReady() {
        flowRouter
            .createWire()
            .show(listOf("SKIP_PIN_SWITCHER")) { LorriNexSwitcherFragment() }
    }

    companion object {
        /**
         * Generated once when the companion is initialized and shared by every instance of this
         * fragment.
         */
        @JvmField
        val CONTAINER_ID = View.generateViewId()
    }
}
