/*
 * Declares how a tier card is built from progress, plus a fixed card for when the program is
 * unavailable.
 */
package com.miralio.premier.impl.presentation.root.viewmodel.factories.tier.current.list

import com.miralio.premier.api.domain.models.PremierProgress
import com.miralio.premier.impl.presentation.root.models.list.CurrentTierListUiItem

internal interface CurrentTierUiModelFactory {
    fun create(premierProgress: PremierProgress): CurrentTierListUiItem
    fun createUnavailable(): CurrentTierListUiItem
}
