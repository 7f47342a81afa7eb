/*
 * Rewrites the stored language string with its leading and trailing whitespace removed, and can be
 * used directly as a MigrationStep.
 */
package com.miralio.persistence.keyvalue.impl.migrations

import android.content.SharedPreferences
import androidx.core.content.edit

internal object TrimLanguageMigration : (SharedPreferences) -> Unit {

    private fun trimLanguage(preferences: SharedPreferences) {
        val language = preferences.getString("language", null)
        // A missing key stays missing instead of being written; because commit is left false here,
        // the edit is applied asynchronously.
        if (language != null) {
            preferences.edit {
                putString("language", language.trim())
            }
        }
    }

    override operator fun invoke(preferences: SharedPreferences) = trimLanguage(preferences)
}
