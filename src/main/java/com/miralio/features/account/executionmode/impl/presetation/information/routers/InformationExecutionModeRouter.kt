/*
 * Navigation actions for the execution mode information screen.
 */
package com.miralio.features.account.executionmode.impl.presetation.information.routers

internal interface InformationExecutionModeRouter {

    fun openLearnMoreLink()

    fun back()

}
