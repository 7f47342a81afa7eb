/*
 * Parcelable argument holder carrying one rate; Parcelize generates its write and read code.
 */
package com.miralio.features.exd.impl.presentation.cryptopromo.models

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class ExdCryptoPromoArgs(
    val rate: Double
): Parcelable
