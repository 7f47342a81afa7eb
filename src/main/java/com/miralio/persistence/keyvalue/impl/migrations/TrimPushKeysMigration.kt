/*
 * Trims whitespace from three push-related string values, writing them all in one batched
 * preference edit.
 */
package com.miralio.persistence.keyvalue.impl.migrations

import android.content.SharedPreferences
import androidx.core.content.edit

object TrimPushKeysMigration : (SharedPreferences) -> Unit {

    private fun trimPushKeys(preferences: SharedPreferences) {

        // With commit = true, the write is synchronous, so the trimmed values are stored before
        // the migration returns.
        preferences.edit(commit = true) {

            listOf("push_device_id", "push_token", "push_provider").forEach { key ->
                val value = preferences.getString(key, null)
                if (value != null) {
                    putString(key, value.trim())
                }
            }
        }
    }

    override operator fun invoke(preferences: SharedPreferences): Unit = trimPushKeys(preferences)
}
