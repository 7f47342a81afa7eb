/*
 * Lists the navigation actions the security settings screens can request.
 */
package com.miralio.features.securitysettings.impl.presentation.utils.router

internal interface SecuritySettingsRouter {
    fun closeFeature()

    fun openWelneLiaActivationFlow()

    fun openChatWithSupport()

    fun openSecuritySettings()
}
