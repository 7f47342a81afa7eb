/*
 * Targets schema version 2: step 0 trims the language value and step 1 trims the push keys.
 */
package com.miralio.persistence.keyvalue.impl.migrations

internal object GeneralStorageMigrator : Migrator by SequentialMigrator(
    version = 2,
    migrations = mapOf(
        0 to TrimLanguageMigration,
        1 to TrimPushKeysMigration
    )
)
