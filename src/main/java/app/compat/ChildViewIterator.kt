/*
 * Walks a view group's direct children by index, reading the child count live on every check, so
 * removals through this iterator stay in step.
 */
package app.compat

import android.view.View
import android.view.ViewGroup

class ChildViewIterator(val group: ViewGroup) : MutableIterator<View> {

    var index = 0

    override fun hasNext(): Boolean {
        return index < group.childCount
    }

    override fun next(): View {
        val currentIndex = index++
        return group.getChildAt(currentIndex) ?: throw IndexOutOfBoundsException()
    }

    override fun remove() {
        // Stepping back first makes the removed slot's index current, so the next call returns the
        // view that slid down into it.
        index--
        group.removeViewAt(index)
    }
}
