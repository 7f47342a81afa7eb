/*
 * Contract for building the single custom leverage row from a Leverages value.
 */
package com.miralio.evririx.impl.presentation.leverage.viewmodel.factories.leverage.custom

import com.miralio.android.pa.domain.interactor.model.account.Leverages
import com.miralio.core.widget.recycler.optional.ListItem

internal interface CustomLeverageFactory {

    fun create(leverages: Leverages): ListItem
}
