/*
 * Navigation from the execution mode picker to its information screen.
 */
package com.miralio.features.account.executionmode.impl.presetation.select.routers

internal interface SelectExecutionModeRouter {

    fun openInformation()

}
