/*
 * Parcelable pairing of a dividend sort type with its direction, where equality compares both
 * fields.
 */
package com.miralio.performance.presentation.dividends.models

import android.os.Parcelable
import com.miralio.features.performance.impl.domain.models.dividends.DividendsSortType
import kotlinx.parcelize.Parcelize

@Parcelize
data class DividendSortTypeModel(
    val sort: DividendsSortType,
    val descending: Boolean,
) : Parcelable
