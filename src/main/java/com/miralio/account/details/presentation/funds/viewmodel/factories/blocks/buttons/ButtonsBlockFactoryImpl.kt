/*
 * Builds the buttons block in two steps. The action-buttons factory folds all the buttons into one
 * item. That one-item list then goes through the background wrapper factory, and its output is the
 * block.
 */
package com.miralio.account.details.presentation.funds.viewmodel.factories.blocks.buttons

import com.miralio.core.widget.recycler.optional.ListItem
import com.miralio.core.widget.recycler.optional.factories.BackgroundWrapperListItemFactory
import com.miralio.operationbuttons.api.OperationButton
import javax.inject.Inject

internal class ButtonsBlockFactoryImpl @Inject constructor(
    private val uiItemBackgroundWrapperFactory: BackgroundWrapperListItemFactory,
    private val uiItemActionButtonsFactory: UiItemActionButtonsFactory,
) : ButtonsBlockFactory {

    /**
     * An empty button list still gives one action-buttons item to wrap.
     */
    override fun create(buttons: List<OperationButton>): List<ListItem> =
        listOf(uiItemActionButtonsFactory.create(buttons)).let { list ->
            uiItemBackgroundWrapperFactory.create(list)
        }
}
