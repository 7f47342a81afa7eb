/*
 * Builds the call-back list item with its description, button and title all set to their loading
 * states, and takes no input.
 */
package com.miralio.premier.impl.presentation.root.viewmodel.factories.callback

import com.miralio.premier.impl.presentation.root.models.list.CallBackListUiItem

import javax.inject.Inject

class CallBackPremierFactoryImpl @Inject constructor() : CallBackPremierFactory {

    override fun createLoading(): CallBackListUiItem {
        // The arguments are positional in the order description, button, then title, so any
        // reordering must match the constructor.
        return CallBackListUiItem(
            CallBackListUiItem.DescriptionState.Loading,
            CallBackListUiItem.ButtonState.Loading,
            CallBackListUiItem.TitleState.Loading
        )
    }

}
