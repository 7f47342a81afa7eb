/*
 * Models dividend history list rows: either a date separator or a dividend paired with its
 * instrument display model.
 */
package com.miralio.features.performance.impl.presentation.dividends.models

import com.miralio.features.performance.impl.domain.models.dividends.Dividend

import java.util.Date

sealed class DividendHistoryItem {
    class DateSeparatorItem(val date: Date) : DividendHistoryItem()
    class DividendItem(val dividend: Dividend, val instrumentModel: DividendInstrumentModel) : DividendHistoryItem()
}
