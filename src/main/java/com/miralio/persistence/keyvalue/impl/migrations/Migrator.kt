/*
 * Contract for upgrading stored SharedPreferences data, with defaults that report version 0 and
 * change nothing.
 */
package com.miralio.persistence.keyvalue.impl.migrations

import android.content.SharedPreferences

interface Migrator {
    val version: Int
        get() = 0

    fun migrate(preferences: SharedPreferences, currentVersion: Int) {

    }

    /**
     * The companion is itself a no-op Migrator, so the interface name alone can be passed where a
     * Migrator is required.
     */
    companion object : Migrator
}
