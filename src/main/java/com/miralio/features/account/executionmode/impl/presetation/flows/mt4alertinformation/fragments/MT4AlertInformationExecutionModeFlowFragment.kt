/*
 * Hosts the MT4 alert information flow as a full-screen dialog, with the same lifecycle as the
 * information flow. Injection supplies the MT4 alert router that the base class uses, and the
 * overrides set the theme and animation.
 */
package com.miralio.features.account.executionmode.impl.presetation.flows.mt4alertinformation.fragments

import android.os.Bundle

import com.miralio.commons.analytics.api.AppAnalytics
import com.miralio.core.utils.setFullscreenDialogAnimation
import com.miralio.core.utils.setFullscreenTheme
import com.miralio.features.account.executionmode.impl.presetation.flows.common.BaseExecutionModeFlowDialogFragment
import com.miralio.features.account.executionmode.impl.presetation.flows.mt4alertinformation.routers.MT4AlertInformationExecutionModeFlowRouterImpl

import javax.inject.Inject

class MT4AlertInformationExecutionModeFlowFragment : BaseExecutionModeFlowDialogFragment() {

    @Inject
    lateinit var analytics: AppAnalytics

    @Inject
    override lateinit var router: MT4AlertInformationExecutionModeFlowRouterImpl

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setFullscreenTheme()
    }

    override fun onStart() {
        super.onStart()
        // The animation is applied after super.onStart, so it comes after the base lifecycle has
        // finished starting the dialog.
        setFullscreenDialogAnimation()
    }

    companion object {
        fun newInstance(): MT4AlertInformationExecutionModeFlowFragment = MT4AlertInformationExecutionModeFlowFragment()
    }
}
