/*
 * Gives the last login session's e cast to SharedPreferencesStore, or null when there is no
 * session or e is null.
 */
package onboarding.survey

import app.signup.UserSessionProvider
import app.prefs.SharedPreferencesStore
import app.location.store.KeyValueStore

internal class SurveyConfigProvider(private val userConfigProvider: UserSessionProvider) {
    fun getSurveyConfig(): KeyValueStore? {
        return userConfigProvider.getLastLoginSession()?.e as SharedPreferencesStore?
    }
}
