/*
 * Reads the premarket schedule string from remote config under a fixed key.
 */
package app.connection.wiring

import app.startup.StartupConfig

class PremarketScheduleFetcher(
    val scheduleSource: StartupConfig,
) {
    suspend fun fetch(): String =
        scheduleSource.remoteConfig.fetchByKey("premarket-schedule")
}
