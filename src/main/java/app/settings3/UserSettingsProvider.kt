/*
 * Returns the last login session's e value cast to SharedPreferencesStore, or null when there is
 * no session.
 */
package app.settings3

import app.location.store.KeyValueStore
import app.prefs.SharedPreferencesStore
import app.signup.UserSessionProvider

class UserSettingsProvider(val userConfigProvider: UserSessionProvider) {
    fun getSettings(): KeyValueStore? {
        val userSession = userConfigProvider.getLastLoginSession()
        return if (userSession != null) userSession.e as SharedPreferencesStore? else null
    }
}
