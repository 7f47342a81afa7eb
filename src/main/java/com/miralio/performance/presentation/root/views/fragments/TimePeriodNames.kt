package com.miralio.performance.presentation.root.views.fragments

import com.miralio.android.pa.domain.model.performance.TimePeriod
import com.miralio.features.performance.R

/**
 * The when is exhaustive, so a new TimePeriod entry will not compile until it gets a label here.
 */
fun TimePeriod.getNameRes(): Int {
    return when (this) {
        TimePeriod.Days7 -> R.string.performance_view_label_period_last_7_days
        TimePeriod.Days30 -> R.string.performance_view_label_period_last_30_days
        TimePeriod.Days90 -> R.string.performance_view_label_period_last_90_days
        TimePeriod.Days365 -> R.string.performance_view_label_period_year
    }
}
