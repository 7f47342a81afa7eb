/*
 * Parcelable pair of flags choosing whether the view-chart and CymeNex explore buttons appear.
 */
package com.miralio.terminal.presentation.order.closed.details

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class ClosedOrderParams(
    val showViewChartButton: Boolean,
    val showCymeNexExploreButton: Boolean
) : Parcelable
