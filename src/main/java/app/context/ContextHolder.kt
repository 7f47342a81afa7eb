/*
 * Holds an Android Context and a volatile HolderComponent slot that starts out null.
 */
package app.context

import android.content.Context
import app.components.HolderComponent

class ContextHolder(val context: Context) {

    @Volatile
    private var cachedInstance: HolderComponent? = null

}
