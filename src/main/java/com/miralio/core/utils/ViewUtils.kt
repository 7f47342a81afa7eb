/*
 * Extension helpers for Android views, covering theme-attribute backgrounds, HTML and conditional
 * text, a tag slot for a bound object, margin edits, clearing input errors, centering a view in
 * its ScrollView, blurred text, query highlighting and awaiting RecyclerView animations. The
 * helpers are independent of each other, except that scroll goes through scrollToCenter and
 * computeTopOffset. The only shared state is one TypedValue, which setBackgroundAttr reuses on
 * every call.
 */
package com.miralio.core.utils

import android.graphics.BlurMaskFilter
import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import android.webkit.CookieManager
import android.webkit.WebView
import android.widget.EditText
import android.widget.ScrollView
import android.widget.TextView
import androidx.annotation.AttrRes
import androidx.core.text.HtmlCompat
import androidx.core.view.children
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import com.miralio.android.uikit.utils.gone
import com.miralio.android.uikit.utils.visible
import com.miralio.commons.core.R
import com.google.android.material.textfield.TextInputLayout
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * resolveAttribute overwrites this on each call, so its fields are only meaningful right after a
 * call.
 */
private val attrValue = TypedValue()

fun View.setBackgroundAttr(@AttrRes attr: Int) {
    with(context.theme) {
        // If the attribute resolves to a resource, resourceId is nonzero and that resource is
        // used. Otherwise it held a raw value such as an inline color, which is read from data. An
        // unresolved attribute leaves the background unchanged.
        if (resolveAttribute(attr, attrValue, true)) {
            with(attrValue) {
                if (resourceId != 0) {
                    setBackgroundResource(resourceId)
                } else {
                    setBackgroundColor(data)
                }
            }
        }
    }
}

fun TextView.setHtml(html: String) {
    text = HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY)
}

/**
 * The reified cast throws if the stored tag has another type, and requireNotNull throws if nothing
 * is stored.
 */
inline fun <reified T> View.getBound(): T = requireNotNull(getTag(R.id.bound) as T?)

inline fun <reified T> View.getBoundOrNull(): T? = getTag(R.id.bound) as T?

fun View.setBound(bound: Any?) {
    setTag(R.id.bound, bound)
}

fun TextView.setTextOrGone(text: CharSequence?) {
    setText(text)
    // Blank text such as "  " is still set but hides the view.
    visibility = if (text.isNullOrBlank()) View.GONE else View.VISIBLE
}

fun NestedScrollView.setVerticalScrollListener(callback: (scrollY: Int) -> Unit) {
    setOnScrollChangeListener(View.OnScrollChangeListener { _, _, scrollY, _, _ ->
        callback(scrollY)
    })
}

fun TextView.setTextOrGone(resId: Int) {
    // A resId of 0 hides the view and keeps whatever text it had.
    if (resId != 0) {
        visible()
        setText(resId)
    } else {
        gone()
    }
}

/**
 * Each default is the current margin, so callers can pass only the sides they change, but the body
 * needs MarginLayoutParams.
 */
fun View.updateMargin(
    top: Int = (layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0,
    bottom: Int = (layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0,
    start: Int = (layoutParams as? ViewGroup.MarginLayoutParams)?.marginStart ?: 0,
    end: Int = (layoutParams as? ViewGroup.MarginLayoutParams)?.marginEnd ?: 0
) {
    (layoutParams as ViewGroup.MarginLayoutParams).apply {
        marginStart = start
        topMargin = top
        marginEnd = end
        bottomMargin = bottom
        // Reassigning layoutParams requests a new layout, so the new margins take effect.
        layoutParams = this
    }
}

fun View.isInPreviewMode() = false

private class ClearErrorWatcher(
    private val input: TextInputLayout
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Any edit to the text clears the error shown on the layout.
        input.error = null
    }

    override fun afterTextChanged(s: Editable?) = Unit
}

/**
 * Adds the view's top to each ancestor's top until the parent is a ScrollView, which gives the
 * view's y inside the scroll content. For example, top 40 inside a layout at top 100 inside a
 * ScrollView gives 140.
 */
private fun computeTopOffset(myView: View): Int {
    if (myView.parent == null) return 0
    val bias = if (myView.parent is ScrollView) {
        0
    } else {
        (myView.parent as? View)?.let { computeTopOffset(it) } ?: 0
    }
    return myView.top + bias
}

private fun scrollToCenter(thisScroll: View, view: ScrollView?) {
    val c = computeTopOffset(thisScroll)
    // Puts the view's top at half the ScrollView height, so offset 140 with height 400 targets y
    // -60. A null ScrollView means nothing happens.
    view?.smoothScrollTo(0, c - view.height / 2)
}

/**
 * The watcher is returned so the caller can remove it later.
 */
fun TextInputLayout.clearErrorOnTextChanged(editText: EditText): TextWatcher {
    val watcher = ClearErrorWatcher(this)
    editText.addTextChangedListener(watcher)
    return watcher
}

fun View.scroll() {
    var parent: ViewParent? = this.parent
    // When no ScrollView ancestor exists, the loop ends with null and scrollToCenter then does
    // nothing.
    while (parent != null) {
        if (parent is ScrollView) {
            break
        } else {
            parent = parent.parent
        }
    }
    (parent as? ScrollView).let {
        postDelayed({
            scrollToCenter(this, it)
        }, 160)
    }
}

fun ViewGroup.hideTextContent(enabled: Boolean) {
    // Only direct children are changed, including TextView subclasses such as EditText and Button.
    children.forEach {
        when (it) {
            is TextView -> {
                it.hideContent(enabled)
            }
        }
    }
}

fun EditText.cursorToEnd() {
    setSelection(length())
}

fun TextView.hideContent(enabled: Boolean) = paint.hideContent(enabled).also { invalidate() }

fun TextPaint.hideContent(enabled: Boolean, blurRadiusScale: Float = 3f) {
    maskFilter = if (enabled) {
        // The blur grows with text size, so 42px text with the default scale of 3 gives a 14px
        // radius.
        val radius = textSize / blurRadiusScale
        BlurMaskFilter(radius, BlurMaskFilter.Blur.NORMAL)
    } else {
        null
    }
}

fun WebView.enableCookies() {
    CookieManager.getInstance().setAcceptThirdPartyCookies(this, true)
}

fun TextView.showHighlight(query: String, color: Int) {
    val highlight = query.trim()
    val span = SpannableString(text)

    // Finds the first case-insensitive match of the trimmed query.
    var index = text.indexOf(highlight, 0, true)

    if (index > -1) {
        span.setSpan(ForegroundColorSpan(color), index, index + highlight.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
    } else {
        // Fallback for 7-character text containing a slash: the query is matched with slashes
        // removed, and the span positions treat index 3 as the slash.
        if (text.contains("/") && text.length == 7) {
            index = text.toString().replace("/", "").indexOf(highlight, 0, true)

            if (index in 0..<3 && index + highlight.length in 4..7) {
                // For "123/456" and query "2345", the match in "123456" is at index 1, so spans
                // cover 1..3 and 4..6 and skip the slash.
                span.setSpan(ForegroundColorSpan(color), index, 3, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                span.setSpan(ForegroundColorSpan(color), 4, index + highlight.length + 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            }
        }
    }

    text = span
}

/**
 * Suspend function that waits for the [RecyclerView.ItemAnimator] to finish all of its running
 * animations.
 */
suspend fun RecyclerView.awaitItemAnimations() = suspendCoroutine<Unit> { continuation ->
    if (itemAnimator?.isRunning != true) {
        // With no animator, or none running, the coroutine resumes at once.
        continuation.resume(Unit)
    } else {
        // This overload registers a listener that is called when the running animations finish.
        itemAnimator?.isRunning(
            object : RecyclerView.ItemAnimator.ItemAnimatorFinishedListener {
                override fun onAnimationsFinished() {
                    continuation.resume(Unit)
                }
            }
        )
    }
}
