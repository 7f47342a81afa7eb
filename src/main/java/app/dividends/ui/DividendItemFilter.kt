/*
 * A predicate that accepts only DividendHistoryItem.DividendItem instances; the dividends adapter
 * passes it to applySectionBackground.
 */
package app.dividends.ui

import com.miralio.features.performance.impl.presentation.dividends.models.DividendHistoryItem

object DividendItemFilter : (Any) -> Boolean {
    override fun invoke(item: Any): Boolean {
        return item is DividendHistoryItem.DividendItem
    }
}
