/*
 * Holds the selected account together with the dividend sort type and direction as a ListItem, and
 * data-class equality compares all three.
 */
package app.base2

import account4.AccountModel
import com.miralio.core.widget.recycler.optional.ListItem
import com.miralio.features.performance.impl.domain.models.dividends.DividendsSortType

public data class DividendSelectorModel public constructor(
    public val accountModel: AccountModel,
    public val sortType: DividendsSortType,
    public val descending: Boolean
) : ListItem {

    /**
     * Built from accountModel.toString() on first access and then cached, and because it lives in
     * the body it stays out of the data-class equals, hashCode and copy.
     */
    private val label by lazy { accountModel.toString() }
}
