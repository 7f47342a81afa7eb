/*
 * Abstract base for an action mode that keeps a kind tag, an optional name and a public-API flag,
 * and leaves title, subtitle, menu, custom view, invalidate and finish to subclasses. Which
 * constructor runs sets the kind, and toString uses the kind to decide whether to print the name.
 */
package app.actionmode

import android.view.MenuInflater
import android.view.View
import androidx.annotation.StringRes
import o.k_2
import xz1.e1_2

/**
 * Action mode.
 */
abstract class ActionModeBase {
    /**
     * Set to 0 by the no-argument constructor and to 1 by the named one.
     */
    @JvmField
    val kind: Int

    /**
     * Typed Any?, but getDisplayName casts it to String, so it must hold a non-null String
     * whenever getDisplayName is called.
     */
    @JvmField
    var name: Any? = null

    @JvmField
    var isPublicApi: Boolean = false

    constructor() {
        kind = 0
    }

    constructor(name: String, isPublicApi: Boolean) {
        kind = 1
        this.name = name
        this.isPublicApi = isPublicApi
    }

    // Compares by the indices in the shared ordering map; null when they cannot be compared.
    open fun compareOrder(visibility: ActionModeBase): Int? {
        // Identity is checked before any lookup, so an instance compares equal to itself even if
        // e1_2.a has no entry for it.
        if (this === visibility) {
            return 0
        }
        val thisIndex = e1_2.a.get(this) as Int?
        val otherIndex = e1_2.a.get(visibility) as Int?
        if (thisIndex == null ||
            otherIndex == null ||
            thisIndex == otherIndex
        ) {
            // Equal indices also give null, so two distinct instances with the same index count as
            // not comparable rather than equal.
            return null
        }
        // For example, indices 3 and 1 give 2, and indices 1 and 3 give -2.
        return thisIndex - otherIndex
    }

    open fun getDisplayName(): String {
        return name as String
    }

    open fun normalize(): ActionModeBase {
        return this
    }

    override fun toString(): String {
        return when (kind) {
            // A kind-1 instance named "Copy" prints "Copy". Kind 0 falls back to the default
            // Object text.
            1 -> getDisplayName()
            else -> super.toString()
        }
    }

    abstract fun finish()

    abstract fun getCustomView(): View?

    abstract fun getMenu(): k_2

    abstract fun getMenuInflater(): MenuInflater

    abstract fun getSubtitle(): CharSequence?

    abstract fun getTitle(): CharSequence?

    abstract fun invalidate()

    abstract fun isTitleOptional(): Boolean

    abstract fun setCustomView(view: View?)

    abstract fun setSubtitleRes(@StringRes resId: Int)

    abstract fun setSubtitle(subtitle: CharSequence?)

    abstract fun setTitleRes(@StringRes resId: Int)

    abstract fun setTitle(title: CharSequence?)

    abstract fun setTitleOptional(titleOptional: Boolean)
}
