/*
 * Pairs an Android Context with a mutable list of arbitrary objects that starts empty.
 */
package ui.context

import android.content.Context

class ContextStore(val context: Context) {
    val stores = ArrayList<Any>()
}
