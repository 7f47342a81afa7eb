package app.startup2

import push.PushDeviceIdStorage
import app.startup.StartupConfig

/**
 * Groups the startup config and the push device-id storage so both can be passed as one value.
 */
class StartupDependencies(
    val appConfig: StartupConfig,
    val pushSettingsRepository: PushDeviceIdStorage,
)
