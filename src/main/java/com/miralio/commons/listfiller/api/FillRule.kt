/*
 * Supplies an optional item between two neighbours, either of which may be null.
 */
package com.miralio.commons.listfiller.api

interface FillRule<T> {
    fun between(prev: T?, next: T?): T?
}
