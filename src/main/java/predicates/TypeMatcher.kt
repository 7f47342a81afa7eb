/*
 * Single-function class whose kind selects one of several checks or a projection over list items,
 * with the companion holding one shared instance per kind. Kinds 0 and 2 both test for a
 * background wrapper, 1 unwraps its content, and 3 and 4 test funds item types. Any other kind, 5
 * included, tests for a profit item.
 */
package predicates

import com.miralio.core.widget.recycler.optional.BackgroundWrapperListItem
import com.miralio.account.details.presentation.funds.models.item.UiItemMarginLevel as MarginLevelItem
import com.miralio.account.details.presentation.funds.models.item.UiItemProfit as ProfitItem
import com.miralio.account.details.presentation.funds.models.item.UiSimpleValueItem as SimpleValueItem

internal class TypeMatcher(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? = when (kind) {
        0 -> item is BackgroundWrapperListItem<*>
        // Use only after a wrapper check, since the cast throws for any other item, null included.
        1 -> (item as BackgroundWrapperListItem<*>).content
        2 -> item is BackgroundWrapperListItem<*>
        3 -> item is SimpleValueItem
        4 -> item is MarginLevelItem
        else -> item is ProfitItem
    }

    companion object {
        val isBackgroundWrapper = TypeMatcher(0)
        val backgroundContent = TypeMatcher(1)
        val isBackgroundWrapperItem = TypeMatcher(2)
        val isSimpleValueItem = TypeMatcher(3)
        val isMarginLevelItem = TypeMatcher(4)
        val isProfitItem = TypeMatcher(5)
    }
}
