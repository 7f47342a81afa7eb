/*
 * Returns the parent of the given view parent, one level up.
 */
package app.compat

import android.view.ViewParent

object ParentGetter : (Any?) -> Any? {
    override fun invoke(view: Any?): Any? {
        return (view as ViewParent).parent
    }
}
