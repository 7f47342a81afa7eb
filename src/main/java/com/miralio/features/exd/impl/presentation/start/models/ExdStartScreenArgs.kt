/*
 * Parcelable screen arguments that wrap a single ExdSummary so it can be passed in a Bundle.
 */
package com.miralio.features.exd.impl.presentation.start.models

import android.os.Parcelable
import com.miralio.features.exd.api.domain.models.ExdSummary
import kotlinx.parcelize.Parcelize

@Parcelize
data class ExdStartScreenArgs(
    val summary: ExdSummary
) : Parcelable
