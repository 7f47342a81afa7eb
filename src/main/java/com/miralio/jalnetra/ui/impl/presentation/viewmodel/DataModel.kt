/*
 * Holds a selected date, its allowed date range and the paged event strings.
 */
package com.miralio.jalnetra.ui.impl.presentation.viewmodel

import androidx.paging.PagingData
import java.util.Calendar

internal data class DataModel(
    val date: Calendar,
    val minDate: Calendar,
    val maxDate: Calendar,
    val events: PagingData<String>
)
