/*
 * Declares version 3 of the settings migrations and passes every migrate call to a TaggedDelegate
 * holding three steps keyed 0, 1 and 2.
 */
package app.settings.migration

import android.content.SharedPreferences
import com.miralio.persistence.keyvalue.impl.migrations.Migrator
import unnamed.TaggedDelegate

object SettingsMigrationV3 : Migrator {
    private val migrator =
        TaggedDelegate(
            mapOf(
                0 to RecordMigration,
                1 to FixedScaleMigration,
                2 to OnClearedMigration,
            )
        )

    override fun migrate(preferences: SharedPreferences, fromVersion: Int) {
        // fromVersion is forwarded as is, and the delegate decides which steps run.
        migrator.migrate(preferences, fromVersion)
    }

    override val version: Int = 3
}
