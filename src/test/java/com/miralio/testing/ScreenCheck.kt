package com.miralio.testing

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.HorizontalScrollView
import android.widget.ScrollView
import androidx.core.view.allViews
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2

/**
 * The controls of the screen under [root] (a window's top view) that a finger could not take: shown, but 0 px, off the
 * screen or cut off by their parents (unless a list or a scroll view holds them, which brings them in), or under
 * another control that takes a touch at their centre. Each is told by its id or class and text, with its place.
 */
fun unreachableControls(root: View): List<String> {
    val (left, top) = root.locationOnScreen()
    val screen = Rect(left, top, left + root.width, top + root.height)
    // a control as large as the window is its backdrop (a sheet's tap-outside area), which no finger aims at
    return root.allViews.filter { it.isShown && it.isControl() && !(it.width == root.width && it.height == root.height) }.mapNotNull { view ->
        val visible = Rect()
        val shows = view.getGlobalVisibleRect(visible)
        val fault = when {
            view.width == 0 || view.height == 0 -> "0 px"
            view.scrolled() -> if (shows && !view.reachedAt(root, visible)) "not reached by a touch" else null
            !shows || visible.width() * visible.height() < view.width * view.height || !screen.contains(visible) -> "off the screen"
            !view.reachedAt(root, visible) -> "not reached by a touch"
            else -> null
        }
        fault?.let { "${view.describe()} at ${view.locationOnScreen()} ${view.width}x${view.height}: $it" }
    }.toList()
}

private fun View.reachedAt(root: View, visible: Rect) =
    touchTarget(root, visible.centerX(), visible.centerY())?.let { it == this || isAncestorOf(it) || it.isAncestorOf(this) } == true

/** A view that takes a finger: clickable, or a field or switch. */
private fun View.isControl() = (isClickable && hasOnClickListeners()) || this is EditText || this is CompoundButton

/** Whether a list, a pager or a scroll view holds this view, which scrolls it into the screen. */
private fun View.scrolled(): Boolean = generateSequence(parent as? View) { it.parent as? View }.any {
    it is ScrollView || it is NestedScrollView || it is HorizontalScrollView || it is RecyclerView || it is AbsListView ||
        it is ViewPager || it is ViewPager2
}

private fun View.isAncestorOf(other: View): Boolean = generateSequence(other.parent as? View) { it.parent as? View }.any { it == this }

private fun View.locationOnScreen(): Pair<Int, Int> = IntArray(2).also { getLocationOnScreen(it) }.let { it[0] to it[1] }

fun View.describe(): String {
    val name = if (id != View.NO_ID) runCatching { resources.getResourceEntryName(id) }.getOrNull() else null
    val text = (this as? android.widget.TextView)?.text?.takeIf { it.isNotEmpty() }
    return javaClass.simpleName + (name?.let { " #$it" } ?: "") + (text?.let { " \"$it\"" } ?: "")
}

/**
 * The view that a touch at ([x], [y]) on the screen goes to, as a window hands it on: the topmost child (by Z, then by
 * order) under the point that takes it, else the group itself if it is clickable.
 */
fun touchTarget(view: View, x: Int, y: Int): View? {
    val rect = Rect()
    if (view.visibility != View.VISIBLE || !view.getGlobalVisibleRect(rect) || !rect.contains(x, y)) return null
    if (view is ViewGroup) {
        val children = (0 until view.childCount).map { view.getChildAt(it) }.withIndex()
            .sortedWith(compareBy({ it.value.z }, { it.index })).map { it.value }.reversed()
        children.firstNotNullOfOrNull { touchTarget(it, x, y) }?.let { return it }
    }
    return view.takeIf { it.isClickable || it.isLongClickable }
}
