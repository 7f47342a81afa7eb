/*
 * Produces list rows for leverages: a fixed placeholder list while loading, and real rows built
 * from a Leverages value.
 */
package com.miralio.evririx.impl.presentation.leverage.viewmodel.factories.content

import com.miralio.android.pa.domain.interactor.model.account.Leverages
import com.miralio.core.widget.recycler.optional.ListItem

interface LeverageContentFactory {

    fun createLoading(): List<ListItem>
    fun create(leverage: Leverages): List<ListItem>
}
