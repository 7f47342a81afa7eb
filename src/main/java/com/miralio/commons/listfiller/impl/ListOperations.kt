/*
 * Subclasses define add and lastOrNull; toList returns the backing list itself.
 */
package com.miralio.commons.listfiller.impl

internal abstract class ListOperations<T>(val items: MutableList<T>) {

    abstract fun add(item: T)

    val size: Int
        get() = items.size

    abstract val lastOrNull: T?

    open fun toList(): List<T> = items
}
