/*
 * Parcelable pair of flags deciding whether the view-chart and explore buttons are shown.
 */
package com.miralio.features.terminal.impl.presentation.order.closed.details.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class ClosedOrderParams(
    val showViewChartButton: Boolean,
    val showCymeNexExploreButton: Boolean,
) : Parcelable
