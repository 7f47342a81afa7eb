package app.dividends.ui

import app.base2.DividendItem

/**
 * Predicate handed to applySectionBackground, so that only dividend rows are counted and date
 * headers are left out.
 */
object DividendItemFilter : (Any) -> Boolean {
    override fun invoke(item: Any): Boolean {
        return item is DividendItem
    }
}
