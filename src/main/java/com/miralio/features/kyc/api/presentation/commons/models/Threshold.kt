/*
 * Parcelable inline class that gives a threshold string its own type.
 */
package com.miralio.features.kyc.api.presentation.commons.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
@JvmInline
value class Threshold(val value: String) : Parcelable
