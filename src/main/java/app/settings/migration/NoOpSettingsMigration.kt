package app.settings.migration

import android.content.SharedPreferences

/**
 * Version 0 migration that leaves the preferences untouched for any fromVersion.
 */
object NoOpSettingsMigration : SettingsMigration {
    override fun migrate(preferences: SharedPreferences, fromVersion: Int) {
    }

    override val version = 0
}
