/*
 * Navigation actions that the case management screens can trigger.
 */
package com.miralio.features.casemanagement.impl.presentation.routers

interface CaseManagementRouter {

    fun openBrowser(url: String)

    fun close()

    fun openTransactionHistory()

    fun openWebFragment()
}
