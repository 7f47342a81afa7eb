/*
 * Declares the activation flow's navigation actions; the implementation decides how each one is
 * carried out.
 */
package com.miralio.features.welnelia.activation.impl.presentation.routers

internal interface ActivationRouter {
    fun close()
    fun openChangingSecurityType()
    fun openCompletion()
    fun openConfirmation()
    fun openFailure()
    fun openIntroduction()
    fun openSettings()
}
