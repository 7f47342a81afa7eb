/*
 * Bundles an event summary with its paging data of any item type and a settings binder.
 */
package app.flow18

import androidx.paging.PagingData
import app.cymenex.CymeNexEventSummaryModel
import instruments.SettingsBinder

class SummaryWithPaging(
    val eventSummary: CymeNexEventSummaryModel,
    val pagingData: PagingData<*>,
    val instrumentProvider: SettingsBinder
)
