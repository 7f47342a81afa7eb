/*
 * Publishes a new watch-list data model by first resetting the view status to Idle and then
 * offering the model to dataFlow.
 */
package com.miralio.watchlist.presentation.list

import com.miralio.core.presentation.state.ViewStatus

internal class DataModelStatusUpdater(private val model: WatchListViewModel) {
    suspend operator fun invoke(dataModel: WatchListViewModel.DataModel) {
        model.status.postValue(ViewStatus.Idle())
        model.dataFlow.tryEmit(dataModel)
    }
}
