/*
 * Adds an exit call to the shared flow router contract so a flow can close itself.
 */
package com.miralio.features.account.executionmode.impl.presetation.flows.changeflow.routers

import com.miralio.features.account.executionmode.impl.presetation.flows.common.BaseFlowRouter

interface ChangeAccountExecutionModeFlowRouter : BaseFlowRouter {
    fun exit()
}
