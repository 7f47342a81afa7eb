package com.miralio.features.account.executionmode.impl.presetation.flows.common

internal interface BaseFlowRouter {
    /**
     * Flow bases call this only when there is no saved state.
     */
    fun openInitialScreen()
}
