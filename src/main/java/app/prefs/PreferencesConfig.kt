package app.prefs

import android.content.Context
import app.json.HttpClientHolder

/**
 * Bundles the Context and gson holder that preference stores take.
 */
class PreferencesConfig(
    val context: Context,
    val gson: HttpClientHolder
)
