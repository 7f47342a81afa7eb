/*
 * Back navigation for the MT4 alert information screen.
 */
package com.miralio.features.account.executionmode.impl.presetation.information.routers

internal interface MT4AlertInformationExecutionModeRouter {

    fun back()

}
