/*
 * Checks whether a screen point falls on a visible, clickable view. On a hit it describes the view
 * as a ViewTarget with its class, resource id, simple tag, button text and ancestor chain.
 */
package targeting.locators

import android.content.res.Resources
import android.view.View
import android.widget.Button
import app.ui.target.ViewTarget
import app.views.isValid

public class TargetFinder : TargetLocator {

    /**
     * Reused on every call to hold the view's screen position.
     */
    private val location = IntArray(2)
    override fun findTarget(view: View, targetPosition: Pair<Float, Float>): ViewTarget? {
        if (!view.isValid()) return null
        val x = targetPosition.first
        val y = targetPosition.second
        view.getLocationOnScreen(this.location)
        val viewX = this.location[0]
        val viewY = this.location[1]
        // Edges count as hits: a view at screen x 100 with width 50 accepts x from 100 through
        // 150.
        if (x < viewX || x > viewX + view.width || y < viewY || y > viewY + view.height ||
            !view.isClickable || view.visibility != View.VISIBLE
        ) {
            return null
        }
        val className = view.javaClass.canonicalName ?: view.javaClass.simpleName
        // Falls back to the hex id when no resource entry name can be resolved.
        val viewId = runCatching {
            // An id whose top byte is zero but whose other bits are set is treated as having no
            // resource entry. For example, id 5 falls back to "0x5".
            if (view.id == View.NO_ID || (view.id and 0xff000000.toInt()) == 0 && (view.id and 0x00ffffff) != 0) {
                throw Resources.NotFoundException()
            }
            view.context.resources?.getResourceEntryName(view.id) ?: ""
        }.getOrElse {
            if (view.id == View.NO_ID) null else "0x" + view.id.toString(16)
        }
        // Lists the view and then each View ancestor, such as "Button → LinearLayout", and stops
        // at the first parent that is not a View.
        val hierarchy = buildList {
            var currentView: View? = view
            while (currentView != null) {
                add(currentView.javaClass.simpleName)
                currentView = currentView.parent as? View
            }
        }.joinToString(separator = " \u2192 ")
        // Only string, number, boolean or char tags are kept; any other tag gives null.
        val tag = view.tag
            ?.takeIf { it is String || it is Number || it is Boolean || it is Char }
            ?.toString()
        val text = (view as? Button)?.text?.toString()
        return ViewTarget(view, className, viewId, tag, text, "android_view", hierarchy)
    }
}
