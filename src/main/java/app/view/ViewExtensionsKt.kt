/*
 * View helpers that set a background from a theme attribute, drop rapid repeat clicks and replace
 * margins while keeping the ones not given.
 */
package app.view

import android.content.res.Resources
import android.os.SystemClock
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import androidx.annotation.AttrRes

/**
 * One TypedValue shared by every call, overwritten on each resolve.
 */
private val typedValue = TypedValue()

fun View.setBackgroundFromAttr(@AttrRes attributeId: Int) {
    val theme: Resources.Theme = context.theme
    // If the attribute does not resolve, the background is left as it is.
    if (theme.resolveAttribute(attributeId, typedValue, true)) {
        // A nonzero resourceId means a resource reference; otherwise data holds a raw color.
        if (typedValue.resourceId != 0) {
            setBackgroundResource(typedValue.resourceId)
        } else {
            setBackgroundColor(typedValue.data)
        }
    }
}

fun View.setOnSingleClickListener(click: () -> Unit) {
    // Each listener keeps its own time; starting at 0 lets the first click through.
    var lastClickTime = 0L
    setOnClickListener {
        // With a click accepted at 5000 ms, one at 5800 is dropped and one at 6000 runs.
        if (SystemClock.elapsedRealtime() - lastClickTime >= 1000) {
            click()
            lastClickTime = SystemClock.elapsedRealtime()
        }
    }
}

fun View.setMargins(
    topMargin: Int = (this.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0,
    bottomMargin: Int = (this.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0,
    startMargin: Int = (this.layoutParams as? ViewGroup.MarginLayoutParams)?.marginStart ?: 0,
    endMargin: Int = (this.layoutParams as? ViewGroup.MarginLayoutParams)?.marginEnd ?: 0,
) {
    // The defaults keep current margins, but this cast throws when the params are not
    // MarginLayoutParams.
    val params = this.layoutParams as ViewGroup.MarginLayoutParams
    params.marginStart = startMargin
    params.topMargin = topMargin
    params.marginEnd = endMargin
    params.bottomMargin = bottomMargin
    this.layoutParams = params
}
