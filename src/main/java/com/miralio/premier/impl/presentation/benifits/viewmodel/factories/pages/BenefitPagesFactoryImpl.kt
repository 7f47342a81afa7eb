/*
 * Produces the pages shown by the benefits view model. Each tier's item list comes from the
 * benefits factory and is passed through the background wrapper factory, and the wrapped result
 * becomes one page.
 */
package com.miralio.premier.impl.presentation.benifits.viewmodel.factories.pages

import com.miralio.core.widget.recycler.optional.ListItem
import com.miralio.core.widget.recycler.optional.factories.BackgroundWrapperListItemFactory
import com.miralio.premier.impl.presentation.benifits.viewmodel.factories.benefits.BenefitsFactory
import javax.inject.Inject

internal class BenefitPagesFactoryImpl @Inject constructor(
    private val benefitsFactory: BenefitsFactory,
    private val backgroundWrapperFactory: BackgroundWrapperListItemFactory,
) : BenefitPagesFactory {

    private fun createPreferredPage(): List<ListItem> {
        return backgroundWrapperFactory.create(benefitsFactory.createPreferred())
    }

    private fun createElitePage(): List<ListItem> {
        return backgroundWrapperFactory.create(benefitsFactory.createElite())
    }

    private fun createSignaturePage(): List<ListItem> {
        return backgroundWrapperFactory.create(benefitsFactory.createSignature())
    }

    /**
     * Page order is preferred, elite, signature. The view model uses the selected page position to
     * index premierProgress.statuses, so this order must match the order of those statuses.
     */
    override fun create(): List<List<ListItem>> {
        return listOf(
            createPreferredPage(),
            createElitePage(),
            createSignaturePage()
        )
    }

}
