/*
 * Holds a view's class name, resource name, tag, text, source and hierarchy strings together with
 * a weak reference to the view itself. Equality, hashing and the string form all use the
 * referenced view and every one of these strings.
 */
package app.ui.target

import android.view.View
import java.lang.ref.WeakReference

/**
 * A light weight representation of the `View` object.
 *
 * This class should be treated as immutable.
 */
class ViewTarget {
    /**
     * A weak reference does not keep the view reachable, so view returns null once the view has
     * been garbage collected.
     */
    private val _view: WeakReference<View?>
    val view: Any?
        get() = _view.get()
    val className: String?
    val resourceName: String?
    val tag: String?
    val text: String?
    val source: String
    val hierarchy: String?

    constructor(
        view: View?,
        className: String?,
        resourceName: String?,
        tag: String?,
        text: String?,
        source: String,
        hierarchy: String?,
    ) {
        this._view = WeakReference(view)
        this.className = className
        this.resourceName = resourceName
        this.tag = tag
        this.text = text
        this.source = source
        this.hierarchy = hierarchy
    }

    /**
     * Compares the current referents with equals, so an instance whose view has been collected
     * matches only others that also read null and agree on every string.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ViewTarget) return false

        if (view != other.view) return false
        if (className != other.className) return false
        if (resourceName != other.resourceName) return false
        if (tag != other.tag) return false
        if (text != other.text) return false
        if (source != other.source) return false
        if (hierarchy != other.hierarchy) return false

        return true
    }

    /**
     * Mixes the same fields as equals with multiplier 31, using 0 for null, so equal instances
     * hash alike.
     */
    override fun hashCode(): Int {
        var result = view?.hashCode() ?: 0
        result = 31 * result + (className?.hashCode() ?: 0)
        result = 31 * result + (resourceName?.hashCode() ?: 0)
        result = 31 * result + (tag?.hashCode() ?: 0)
        result = 31 * result + (text?.hashCode() ?: 0)
        result = 31 * result + source.hashCode()
        result = 31 * result + (hierarchy?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ViewTarget(_view=$view, className=$className, resourceName=$resourceName, " +
            "tag=$tag, text=$text, source=$source, hierarchy=$hierarchy)"
    }
}
