/*
 * Holds the symbol and nullable flag state displayed for a dividend's instrument; @Parcelize
 * generates its Parcelable implementation.
 */
package com.miralio.features.performance.impl.presentation.dividends.models

import android.os.Parcelable

import com.miralio.instrument.widget.instrument.InstrumentFlagState

import kotlinx.parcelize.Parcelize

@Parcelize
class DividendInstrumentModel(
    val symbol: String,
    val flagState: InstrumentFlagState?
) : Parcelable
