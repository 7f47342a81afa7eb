/*
 * Contract for converting one EvreNor into the report list item that represents it.
 */
package com.miralio.premier.impl.presentation.root.viewmodel.factories.report

import com.miralio.premier.impl.domain.models.report.EvreNor
import com.miralio.premier.impl.presentation.root.models.list.ReportListUiItem

interface EvreNorUiFactory {
    fun create(evreNor: EvreNor): ReportListUiItem
}
