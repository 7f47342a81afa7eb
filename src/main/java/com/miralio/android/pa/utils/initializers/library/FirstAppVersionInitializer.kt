/*
 * Records the running build's version name and code as the first app version, but only while
 * config has no first version yet, so later launches and upgrades keep the earliest recorded
 * value.
 */
package com.miralio.android.pa.utils.initializers.library

import com.miralio.commons.config.app.api.AppConfig
import com.miralio.commons.config.buildconfig.BuildConfig

class FirstAppVersionInitializer(
    private val config: AppConfig,
    private val buildConfig: BuildConfig
) : LibraryInitializer {
    override fun initialize() {
        if (config.firstAppVersion == null) {
            config.setFirstAppVersion(buildConfig.versionName)
            config.setFirstAppVersionCode(buildConfig.versionCode)
        }
    }
}
