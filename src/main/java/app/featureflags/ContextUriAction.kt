/*
 * Builds an Intent for a fixed URI from a Context, acting as a ScreenCreator. The mode chosen at
 * construction selects a branch, but every branch, including else, makes the same createUriIntent
 * call with the same arguments.
 */
package app.featureflags

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.fragments.ScreenCreator
import app.intents.ActivityIntents

class ContextUriAction(
    private val uri: Uri,
    private val mode: Int,
) : ScreenCreator<Context, Intent> {
    override fun apply(it: Context): Intent {
        return when (mode) {
            0 -> ActivityIntents.createUriIntent(it, uri)
            1 -> ActivityIntents.createUriIntent(it, uri)
            2 -> ActivityIntents.createUriIntent(it, uri)
            3 -> ActivityIntents.createUriIntent(it, uri)
            else -> ActivityIntents.createUriIntent(it, uri)
        }
    }
}
