/*
 * Wraps a Context so it can be passed around as a single holder value.
 */
package app.context2

import android.content.Context

class ContextHolder(context: Context) {
    val context: Context = context
}
