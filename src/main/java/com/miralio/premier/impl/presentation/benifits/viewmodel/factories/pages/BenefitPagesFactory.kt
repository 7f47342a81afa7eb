/*
 * Builds the full set of benefit pages, each page being its own item list.
 */
package com.miralio.premier.impl.presentation.benifits.viewmodel.factories.pages

import com.miralio.core.widget.recycler.optional.ListItem

internal interface BenefitPagesFactory {
    fun create(): List<List<ListItem>>
}
