/*
 * Lets flow base fragments open a flow's first screen on fresh start.
 */
package com.miralio.features.account.executionmode.impl.presetation.flows.common

interface BaseFlowRouter {
    fun openInitialScreen()
}
