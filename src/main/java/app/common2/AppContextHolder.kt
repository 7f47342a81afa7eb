/*
 * Holds an Android Context given at construction, exposed read-only.
 */
package app.common2

import android.content.Context

internal class AppContextHolder(val context: Context)
