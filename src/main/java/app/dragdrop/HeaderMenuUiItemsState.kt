/*
 * Holds a MenuItems collection with a visible count and a fixed maximum of three, with
 * hand-written equality and hashing.
 */
package app.dragdrop

import collections.MenuItems

class HeaderMenuUiItemsState(
    val items: MenuItems,
    val visibleCount: Int,
) {
    val maxVisibleCount: Int = 3

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The maxVisibleCount field is left out of equality; it is 3 on every instance, so
        // including it in hashCode stays consistent with equals.
        return other is HeaderMenuUiItemsState && items == other.items && visibleCount == other.visibleCount
    }

    override fun hashCode(): Int = 31 * (items.hashCode() * 31 + visibleCount) + this.maxVisibleCount
    override fun toString(): String = "HeaderMenuUiItemsState(items=$items, visibleCount=$visibleCount, maxVisibleCount=${this.maxVisibleCount})"
}
