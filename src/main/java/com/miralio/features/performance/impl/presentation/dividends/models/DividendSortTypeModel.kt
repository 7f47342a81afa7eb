/*
 * Pairs a dividend sort type with its direction as a parcelable value; data class equality
 * compares both fields.
 */
package com.miralio.features.performance.impl.presentation.dividends.models

import android.os.Parcelable

import com.miralio.features.performance.impl.domain.models.dividends.DividendsSortType

import kotlinx.parcelize.Parcelize

@Parcelize
data class DividendSortTypeModel(
    val sort: DividendsSortType,
    val descending: Boolean
) : Parcelable
