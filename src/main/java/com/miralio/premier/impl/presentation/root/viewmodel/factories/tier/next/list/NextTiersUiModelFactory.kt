/*
 * Declares the contract that turns premier progress and a currency string into the list item
 * holding the next-quarter tier pages.
 */
package com.miralio.premier.impl.presentation.root.viewmodel.factories.tier.next.list

import com.miralio.premier.api.domain.models.PremierProgress
import com.miralio.premier.impl.presentation.root.models.list.NextQuarterTiersListUiItem

internal interface NextTiersUiModelFactory {

    fun create(
        premierProgress: PremierProgress,
        currency: String,
    ): NextQuarterTiersListUiItem
}
