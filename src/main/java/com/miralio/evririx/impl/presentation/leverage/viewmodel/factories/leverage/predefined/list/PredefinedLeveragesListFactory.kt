/*
 * Contract for turning a Leverages value into one row per predefined leverage.
 */
package com.miralio.evririx.impl.presentation.leverage.viewmodel.factories.leverage.predefined.list

import com.miralio.android.pa.domain.interactor.model.account.Leverages
import com.miralio.core.widget.recycler.optional.ListItem

internal interface PredefinedLeveragesListFactory {

    fun create(leverages: Leverages): List<ListItem>
}
