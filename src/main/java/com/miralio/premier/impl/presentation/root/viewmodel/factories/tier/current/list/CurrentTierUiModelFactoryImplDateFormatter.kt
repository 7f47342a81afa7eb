/*
 * Formats the tier card's date as unpadded day, localized short month, comma and four-digit year,
 * building a new SimpleDateFormat per call.
 */
package com.miralio.premier.impl.presentation.root.viewmodel.factories.tier.current.list

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import javax.inject.Inject

internal class CurrentTierUiModelFactoryImplDateFormatter @Inject constructor() :
    CurrentTierUiModelFactoryImpl.ChipDateFormatter {
    override fun format(date: Date, locale: Locale) = SimpleDateFormat("d MMM, yyyy", locale).format(date)
}
