/*
 * Success outcome holding the list items and whether any of them is selected. Equality and hashing
 * compare the item list by content, then the flag.
 */
package app.registry2

import background.list.ListItem

class Result(val items: ArrayList<ListItem>, val hasSelectedItems: Boolean) :
    Outcome {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Result) return false

        if (items != other.items) return false
        if (hasSelectedItems != other.hasSelectedItems) return false

        return true
    }

    override fun hashCode(): Int {
        // An ArrayList's hash combines its element hashes in order, so the same items in a
        // different order usually hash differently and never compare equal.
        var result = items.hashCode()
        result = 31 * result + hasSelectedItems.hashCode()
        return result
    }

    override fun toString(): String {
        return "Result(items=$items, hasSelectedItems=$hasSelectedItems)"
    }

}
