/*
 * Exposes APK update information to the stories repository. apkUrl and isApkUpdateSupported are
 * read from AppConfig on every access, while hasNewVersion suspends and forwards to ApkUpdateInfo,
 * so it must be called from a coroutine.
 */
package com.miralio.android.pa.di.feature.stories

import com.miralio.android.pa.AppConfig
import com.miralio.android.pa.config.ApkUpdateInfo
import com.miralio.stories.data.repository.extend.UpdateInfo
import javax.inject.Inject

class UpdateInfoImpl @Inject constructor(
    private val appConfig: AppConfig,
    private val getUpdateInfo: ApkUpdateInfo
) : UpdateInfo {

    override val apkUrl: String
        get() {
            return appConfig.apkUrl
        }

    override suspend fun hasNewVersion(): Boolean {
        return getUpdateInfo.hasNewVersion()
    }

    override val isApkUpdateSupported: Boolean
        get() {
            return appConfig.isApkUpdateSupported
        }
}
