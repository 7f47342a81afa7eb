/*
 * Adds to the base flow contract a way to leave the select flow while carrying the chosen
 * execution mode.
 */
package com.miralio.features.account.executionmode.impl.presetation.flows.selectflow.routers

import com.miralio.android.pa.api.model.AccountExecutionMode
import com.miralio.features.account.executionmode.impl.presetation.flows.common.BaseFlowRouter

interface SelectExecutionModeFlowRouter : BaseFlowRouter {
    fun exit(executionMode: AccountExecutionMode)
}
