/*
 * Runs preference migration steps in ascending key order, starting from the version the caller
 * passes in; each step is a plain function on SharedPreferences.
 */
package com.miralio.persistence.keyvalue.impl.migrations

import android.content.SharedPreferences

typealias MigrationStep = (SharedPreferences) -> Unit

internal class SequentialMigrator(
    override val version: Int,
    private val migrations: Map<Int, MigrationStep>
) : Migrator {

    // Runs every step keyed at or above currentVersion, in ascending order.
    override fun migrate(preferences: SharedPreferences, currentVersion: Int) {
        // Example: with keys 0 and 1 and currentVersion 1, only step 1 runs; with currentVersion
        // 2, no step runs.
        migrations.keys.asSequence()
            .filter { it >= currentVersion }
            .sorted()
            .forEach { migrations[it]?.invoke(preferences) }
    }
}
