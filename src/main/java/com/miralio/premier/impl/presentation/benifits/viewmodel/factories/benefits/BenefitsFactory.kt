/*
 * Builds the list items for one tier's benefits page, with one method per tier.
 */
package com.miralio.premier.impl.presentation.benifits.viewmodel.factories.benefits

import com.miralio.core.widget.recycler.optional.ListItem

internal interface BenefitsFactory {
    fun createElite(): List<ListItem>

    fun createPreferred(): List<ListItem>

    fun createSignature(): List<ListItem>
}
