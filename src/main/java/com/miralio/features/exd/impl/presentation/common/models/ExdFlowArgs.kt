/*
 * Parcelable flags passed into the exd flow, so they can travel in a Bundle.
 */
package com.miralio.features.exd.impl.presentation.common.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
internal data class ExdFlowArgs(val openTransfer: Boolean, val skipIntro: Boolean) : Parcelable
