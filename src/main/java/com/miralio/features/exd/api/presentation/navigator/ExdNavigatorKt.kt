/*
 * Adds a skipIntro overload of openExdDetails, and @file:JvmName fixes the Java class name for it.
 */
@file:JvmName("ExdNavigatorKt")

package com.miralio.features.exd.api.presentation.navigator

import com.miralio.features.exd.api.domain.models.ExdBaseSummary
import com.miralio.features.exd.api.domain.models.ExdWalletOrigin

fun ExdNavigator.openExdDetails(
    summary: ExdBaseSummary,
    origin: ExdWalletOrigin,
    skipIntro: Boolean
) {
    // The two-argument call resolves to the interface member, not back to this extension, so there
    // is no recursion.
    if (skipIntro) openExdDetailsSkipIntro(summary, origin) else openExdDetails(
        summary,
        origin
    )
}
