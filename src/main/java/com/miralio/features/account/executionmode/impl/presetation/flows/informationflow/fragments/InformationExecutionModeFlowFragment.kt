/*
 * Hosts the information flow as a full-screen dialog. Dependency injection supplies the router
 * that the base class uses, and the lifecycle overrides set the theme and the open animation.
 */
package com.miralio.features.account.executionmode.impl.presetation.flows.informationflow.fragments

import android.os.Bundle

import com.miralio.commons.analytics.api.AppAnalytics
import com.miralio.core.utils.setFullscreenDialogAnimation
import com.miralio.core.utils.setFullscreenTheme
import com.miralio.features.account.executionmode.impl.presetation.flows.common.BaseExecutionModeFlowDialogFragment
import com.miralio.features.account.executionmode.impl.presetation.flows.informationflow.routers.InformationExecutionModeFlowRouterImpl

import javax.inject.Inject

class InformationExecutionModeFlowFragment : BaseExecutionModeFlowDialogFragment() {

    @Inject
    lateinit var analytics: AppAnalytics

    @Inject
    override lateinit var router: InformationExecutionModeFlowRouterImpl

    /**
     * The theme is set in onCreate, which runs before the dialog is built, so it is in place when
     * the dialog first appears.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setFullscreenTheme()
    }

    override fun onStart() {
        super.onStart()
        setFullscreenDialogAnimation()
    }

    companion object {
        fun newInstance(): InformationExecutionModeFlowFragment = InformationExecutionModeFlowFragment()
    }
}
