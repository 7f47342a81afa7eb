/*
 * Declares the contract that turns one PremierProgress snapshot into the screen's ordered list
 * items.
 */
package com.miralio.premier.impl.presentation.root.viewmodel.factories.screen

import com.miralio.core.widget.recycler.optional.ListItem
import com.miralio.premier.api.domain.models.PremierProgress

internal interface PremierScreenFactory {
    fun create(
        premierProgress: PremierProgress
    ): List<ListItem>
}
