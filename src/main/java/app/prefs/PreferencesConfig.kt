/*
 * Bundles an Android context with a Gson instance into one value.
 */
package app.prefs

import android.content.Context
import com.google.gson.Gson

class PreferencesConfig(
    val context: Context,
    val gson: Gson
)
