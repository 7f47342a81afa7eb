/*
 * Receiver for a building block; size includes items inserted by the rule.
 */
package com.miralio.commons.listfiller.api

interface ListBuilder<T> {
    val size: Int
    fun addItem(item: T)
}
