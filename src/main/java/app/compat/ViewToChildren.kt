/*
 * Maps a view to an iterator over its direct children, or null when it is not a group.
 */
package app.compat

import android.view.View
import android.view.ViewGroup

object ViewToChildren : Function1<View, Iterator<View>?> {

    override fun invoke(view: View): Iterator<View>? {
        val viewGroup = view as? ViewGroup
        return viewGroup?.let { ChildViewIterator(it) }
    }
}
