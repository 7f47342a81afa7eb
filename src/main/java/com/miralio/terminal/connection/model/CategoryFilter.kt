package com.miralio.terminal.connection.model

/**
 * Holds the categories to exclude; an empty set excludes none.
 */
data class CategoryFilter(
    val excluded: Set<Category>
) {

    override fun toString(): String {
        return "CategoryFilter(excluded=$excluded)"
    }
}
