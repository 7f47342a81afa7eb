package com.miralio.account.changename.impl.presetation.flow

import app.account7.ChangeAccountName
import app.account7.RouterHost
import app.navigation.AppRouter
import app.screens.flow
import com.miralio.account.changename.impl.presetation.change.view.ChangeAccountNameFragment
import com.miralio.commons.screen.fragment.FragmentFlow
import javax.inject.Inject

class ChangeAccountNameFragmentFlow : FragmentFlow() {

    @Inject
    lateinit var router: AppRouter

    @Inject
    lateinit var routerProvider: RouterHost

    /**
     * Screens of this flow are placed in the container id exposed by RouterHost.
     */
    override val containerId: Int
        get() = RouterHost.generatedViewId

    /**
     * The flow router is taken from the holder, keyed by a new ChangeAccountName.
     */
    override fun getFlowRouter() = routerProvider.holder.getRouter(ChangeAccountName())

    override fun onFlowReady() {
        // Opens ChangeAccountNameFragment as the first screen of the CHANGE_ACCOUNT_NAME flow.
        router.delegate.startFlow(
            flow(name = "CHANGE_ACCOUNT_NAME"),
            { ChangeAccountNameFragment() }
        )
    }
}
