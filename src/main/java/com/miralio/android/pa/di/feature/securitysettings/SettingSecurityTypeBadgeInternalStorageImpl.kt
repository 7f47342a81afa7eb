/*
 * Adapts the app's SettingSecurityTypeBadgeStorage to the feature's internal storage interface, so
 * marking the badge as shown delegates straight to the app storage.
 */
package com.miralio.android.pa.di.feature.securitysettings

import com.miralio.android.pa.presentation.settings.storage.SettingSecurityTypeBadgeStorage
import com.miralio.features.securitysettings.impl.presentation.settings.viewmodel.SettingSecurityTypeBadgeInternalStorage

import javax.inject.Inject

class SettingSecurityTypeBadgeInternalStorageImpl @Inject constructor(
    private val storage: SettingSecurityTypeBadgeStorage
) : SettingSecurityTypeBadgeInternalStorage {
    override suspend fun setHasBeenShown() {
        storage.setHasBeenShown()
    }
}
