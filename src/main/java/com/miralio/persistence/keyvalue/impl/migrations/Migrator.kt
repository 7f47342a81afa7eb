package com.miralio.persistence.keyvalue.impl.migrations

import android.content.SharedPreferences

internal interface Migrator {
    val version: Int
        get() = 0

    fun migrate(preferences: SharedPreferences, currentVersion: Int) {

    }

    companion object : Migrator
}
