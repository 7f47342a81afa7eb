/*
 * Contract for producing the list item that holds the benefits entries.
 */
package com.miralio.premier.impl.presentation.root.viewmodel.factories.benefits

import com.miralio.premier.impl.presentation.root.models.list.BenefitsListUiItem

interface BenefitsFactory {
    fun create(): BenefitsListUiItem
}
