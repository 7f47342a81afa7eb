/*
 * Declares a suspending call that records the security-type badge as already shown.
 */
package com.miralio.features.securitysettings.impl.presentation.settings.viewmodel

interface SettingSecurityTypeBadgeInternalStorage {
    suspend fun setHasBeenShown()
}
