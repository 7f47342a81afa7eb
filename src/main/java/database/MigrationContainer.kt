/*
 * Indexes Room migrations first by start version and then by end version, keeping each start
 * version's destinations in a sorted map so they stay ordered by end version. The constructor only
 * sizes the outer map; addMigrations fills it. Registering a second migration with the same start
 * and end replaces the first after logging a warning.
 */
package database

import android.util.Log
import androidx.room.migration.Migration
import java.util.TreeMap

class MigrationContainer {
    val migrations: LinkedHashMap<Int, TreeMap<Int, Migration>>

    // Variant 1 starts with a default-sized map, any other variant with room for eight entries.
    constructor(variant: Int) {
        when (variant) {
            1 -> migrations = LinkedHashMap()
            else -> {
                val initialCapacity = 8
                // 8 / 0.75 gives 10.67, which truncates to 10, plus 1 gives 11, so eight start
                // versions fit under the default 0.75 load factor without a resize.
                migrations = LinkedHashMap((initialCapacity / 0.75f).toInt() + 1)
            }
        }
    }

    fun addMigrations(vararg migrations: Migration) {
        for (migration in migrations) {
            val start = migration.startVersion
            val end = migration.endVersion

            // The inner map is created and stored the first time a start version is seen; later
            // migrations from that version reuse it.
            var migrationsByDestination = this.migrations[start]
            if (migrationsByDestination == null) {
                migrationsByDestination = TreeMap()
                this.migrations[start] = migrationsByDestination
            }
            if (migrationsByDestination.containsKey(end)) {
                Log.w("ROOM", "Overriding migration " + migrationsByDestination[end] + " with " + migration)
            }
            // Last write wins, so call order decides which duplicate survives.
            migrationsByDestination[end] = migration
        }
    }
}
