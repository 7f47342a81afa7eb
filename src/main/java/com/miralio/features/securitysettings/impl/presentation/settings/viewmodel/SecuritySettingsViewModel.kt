/*
 * View model for the security settings screen. It marks the security type badge as seen on
 * creation and supplies the init config from the factory. When a received event signals a
 * successful security type change, it reloads the profile. Button actions are forwarded to the
 * router.
 */
package com.miralio.features.securitysettings.impl.presentation.settings.viewmodel

import androidx.lifecycle.viewModelScope

import com.miralio.android.pa.api.repository.profile.ProfileManager
import com.miralio.commons.analytics.api.Event
import com.miralio.commons.coroutines.api.CoroutineDispatchers
import com.miralio.comons.mfp.api.models.InitConfig
import com.miralio.core.presentation.BaseViewModel
import com.miralio.features.securitysettings.impl.presentation.settings.viewmodel.factories.SecuritySettingsConfigFactory
import com.miralio.features.securitysettings.impl.presentation.utils.router.SecuritySettingsRouter
import com.miralio.main.api.data.storage.SettingSecurityTypeBadgeStorage

import javax.inject.Inject

import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await

internal class SecuritySettingsViewModel @Inject constructor(
    private val dispatchers: CoroutineDispatchers,
    private val profileManager: ProfileManager,
    private val securitySettingsRouter: SecuritySettingsRouter,
    private val securitySettingsConfigFactory: SecuritySettingsConfigFactory,
    private val settingSecurityTypeBadgeInternalStorage: SettingSecurityTypeBadgeStorage
) : BaseViewModel() {

    init {
        // Opening the screen marks the security type badge as seen
        viewModelScope.launch(dispatchers.io) {
            settingSecurityTypeBadgeInternalStorage.setHasBeenShown()
        }
    }

    fun getInitConfig(): InitConfig = securitySettingsConfigFactory.createInitConfig()

    fun onEventReceived(event: Event) {
        // This is a substring match, so any event whose name contains SECTYPE_CHANGE_SUCCESS, even
        // with a prefix or suffix, triggers a reload. All other events are ignored.
        if (event.name.contains("SECTYPE_CHANGE_SUCCESS")) {
            viewModelScope.launch(dispatchers.io + logger.createExceptionHandler()) {
                // await suspends until the Rx load finishes. Failures go to the logger's exception
                // handler instead of crashing the scope.
                profileManager.loadProfile(true).await()
            }
        }
    }

    fun onChatWithSupportClicked() {
        securitySettingsRouter.openChatWithSupport()
    }

    fun onCrossButtonClicked() {
        securitySettingsRouter.closeFeature()
    }

    fun onEnableVerifiedDevice() {
        // Launched on the main dispatcher so the router call runs on the main thread. Errors are
        // logged through the same exception handler.
        viewModelScope.launch(dispatchers.main + logger.createExceptionHandler()) {
            securitySettingsRouter.openWelneLiaActivationFlow()
        }
    }
}
