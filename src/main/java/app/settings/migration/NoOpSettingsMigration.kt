/*
 * A Migrator at version 0 whose migrate call leaves the preferences unchanged for any starting
 * version.
 */
package app.settings.migration

import android.content.SharedPreferences
import com.miralio.persistence.keyvalue.impl.migrations.Migrator

object NoOpSettingsMigration : Migrator {
    override fun migrate(preferences: SharedPreferences, fromVersion: Int) {
    }

    override val version = 0
}
