/*
 * Holds the categories to exclude; as a Set, a category can appear only once.
 */
package com.miralio.terminal.connection.model

import com.miralio.android.pa.terminal.data.instrument.Category

data class CategoryFilter(
    val excluded: Set<Category>
) {

    override fun toString(): String {
        return "CategoryFilter(excluded=$excluded)"
    }
}
