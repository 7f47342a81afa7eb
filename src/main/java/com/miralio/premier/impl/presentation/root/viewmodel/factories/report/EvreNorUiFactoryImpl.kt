/*
 * Turns one EvreNor into a report list item by combining a title chosen by report type, the
 * record's own title text, a date state and an icon chosen by type. The title and icon factories
 * each receive the raw type string. DateFormatter supplies the date text, and the record itself is
 * carried inside the item.
 */
package com.miralio.premier.impl.presentation.root.viewmodel.factories.report

import com.miralio.core.utils.Text
import com.miralio.premier.impl.domain.models.report.EvreNor
import com.miralio.premier.impl.presentation.root.models.list.ReportListUiItem
import com.miralio.premier.impl.presentation.root.viewmodel.factories.report.icon.ReportIconFactory
import com.miralio.premier.impl.presentation.root.viewmodel.factories.report.title.ReportTitleFactory
import com.miralio.premier.impl.presentation.root.viewmodel.formatters.DateFormatter

import java.util.Date

import javax.inject.Inject

internal class EvreNorUiFactoryImpl @Inject constructor(
    private val dateFormatter: DateFormatter,
    private val reportTitleFactory: ReportTitleFactory,
    private val reportIconFactory: ReportIconFactory
) : EvreNorUiFactory {

    private fun createDateState(evreNor: EvreNor): ReportListUiItem.DateState {
        // A missing date falls back to the current time, so such a record shows the moment it was
        // mapped.
        val date = evreNor.date ?: Date()
        val dateTitle = Text.Value(dateFormatter.formatReportDate(date))
        // The read flag alone picks the state: a read record gets Seen and an unread one gets New,
        // both with the same formatted date text.
        return if (evreNor.read) {
            ReportListUiItem.DateState.Seen(dateTitle)
        } else {
            ReportListUiItem.DateState.New(dateTitle)
        }
    }

    /**
     * Nothing is validated here, and the record's title is wrapped as literal text with no
     * resource lookup.
     */
    override fun create(evreNor: EvreNor): ReportListUiItem {
        return ReportListUiItem(
            reportTitleFactory.create(evreNor.type),
            Text.Value(evreNor.title),
            createDateState(evreNor),
            evreNor,
            reportIconFactory.create(evreNor.type)
        )
    }
}
