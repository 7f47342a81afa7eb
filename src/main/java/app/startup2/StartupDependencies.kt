/*
 * Groups the app config and push device ID storage into one holder supplied through the
 * constructor.
 */
package app.startup2

import push.PushDeviceIdStorage
import com.miralio.commons.config.app.api.AppConfig

class StartupDependencies(
    val appConfig: AppConfig,
    val pushSettingsRepository: PushDeviceIdStorage,
)
